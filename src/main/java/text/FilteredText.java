package text;

import mapping.TextOffsetMapping;
import richtext.StyledText;

/** Stands for Compose's transformed text (ixnorex.PhotoGallery): the shown text and its offset mapping. */
public final class FilteredText {
    public final StyledText text;
    public final TextOffsetMapping offsetMapping;

    public FilteredText(StyledText text, TextOffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
