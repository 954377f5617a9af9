package bitmap;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import encoding.EncodeOptions;

/**
 * Stands for the image library's bitmap encoder that R8 merged into equipment.MultiHolder (kind
 * 10): writes the bitmap to the cache file, PNG when it has alpha, else JPEG at quality 90. The
 * program never constructs it.
 */
public class BitmapFileEncoder {
    public boolean encode(BitmapHolder holder, File file, EncodeOptions options) {
        Bitmap bitmap = holder.bitmap;
        Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
