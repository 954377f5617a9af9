package mapping;

/**
 * Stands for Compose's offset mapping that ixnorex.PhotoGallery's text transformation returns:
 * the transformation it maps offsets for. The program never constructs it.
 */
public final class TextOffsetMapping {
    public final Object transformation;

    public TextOffsetMapping(Object transformation) {
        this.transformation = transformation;
    }
}
