package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for the Umeng share SDK's image (the SDK can't be had here): the image's URL. */
public class UMImage {
    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
