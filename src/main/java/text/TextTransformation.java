package text;

import richtext.StyledText;

/** Stands for Compose's visual transformation that ixnorex.PhotoGallery implements. */
public interface TextTransformation {
    FilteredText filter(StyledText text);
}
