package bitmap;

import java.io.File;

import encoding.EncodeOptions;

/**
 * Stands for the image library's bitmap encoder that R8 merged into equipment.MultiHolder (kind
 * 10): writes a bitmap to the cache file. The program never constructs one.
 */
public interface BitmapFileEncoder {
    boolean encode(BitmapHolder holder, File file, EncodeOptions options);
}
