package encoding;

import java.io.File;

/** Stands for the image library's resource encoder that equipment.MultiHolder (kind 10) implements. */
public interface FileEncoder {
    boolean encode(Object data, File file, EncodeOptions options);

    int encodeStrategy(EncodeOptions options);
}
