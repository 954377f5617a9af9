package bitmaps;

import android.graphics.Bitmap;

/**
 * Stands for the image library's internal bitmap pool type that R8 merged into
 * app.config.FlagValue; the program never constructs it. Only the members FlagValue overrides.
 */
public interface BitmapRecycler {
    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    void recycle(Bitmap bitmap);

    void release();
}
