package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the Luban image compressor (not served by the registry): an image larger than
 * ignoreBy kB is written again as a JPEG at lower quality into the cache dir; a smaller one is kept.
 */
public class Luban {
    private final Context context;
    private Uri uri;
    private int ignoreKb = 100;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public Luban ignoreBy(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    public File get(String path) throws IOException {
        File source = new File(path != null ? path : uri.getPath());
        if (source.length() <= ignoreKb * 1024L) return source;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) return source;
        File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        }
        return out;
    }
}
