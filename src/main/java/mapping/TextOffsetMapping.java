package mapping;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * The offset mapping of ixnorex.PhotoGallery's card-number transformation (the digits put into
 * "#### #### #### ####"): a space stands before the 5th, 9th and 13th digit, and digits past the
 * 16th are not shown.
 */
public final class TextOffsetMapping implements OffsetMapping {
    public final Object transformation;

    public TextOffsetMapping(Object transformation) {
        this.transformation = transformation;
    }

    @Override
    public int originalToTransformed(int offset) {
        int shown = Math.min(offset, 16);
        return shown + Math.min(Math.max(shown - 1, 0) / 4, 3);
    }

    @Override
    public int transformedToOriginal(int offset) {
        // The spaces sit at 4, 9 and 14 of the shown text.
        return offset - (offset > 14 ? 3 : offset > 9 ? 2 : offset > 4 ? 1 : 0);
    }
}
