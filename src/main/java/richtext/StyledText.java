package richtext;

/** Stands for Compose's annotated string as ixnorex.PhotoGallery's text transformation reads it: its text. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
