package bitmap;

import android.graphics.Bitmap;

import bitmaps.BitmapRecycler;

/**
 * Stands for the image library's bitmap resource that R8 merged into equipment.MultiHolder: a bitmap
 * and the pool it returns to. The program never constructs it.
 */
public final class BitmapHolder {
    public final Bitmap bitmap;
    public final BitmapRecycler pool;

    public BitmapHolder(Bitmap bitmap, BitmapRecycler pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
