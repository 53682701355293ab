package com.umeng.socialize.bean;

/** Stand-in for the Umeng share SDK's platforms (the SDK can't be had here): the ones the app names. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
