package encoding;

/**
 * Stands for the image library's encode options that R8 merged into equipment.MultiHolder; the
 * merged code only passes them on. The program never constructs them.
 */
public final class EncodeOptions {
}
