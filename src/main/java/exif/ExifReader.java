package exif;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

import androidx.exifinterface.media.ExifInterface;

/**
 * AndroidX's ExifInterface under the name UiHelpers uses: reads an image's EXIF attributes from a
 * file path or a stream.
 */
public final class ExifReader {
    public static final boolean verbose = false;

    public final ExifInterface exif;
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(String path) throws IOException {
        this.exif = new ExifInterface(path);
    }

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The attribute's value, or null when the image has none. */
    public ExifValue getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifValue(value);
    }
}
