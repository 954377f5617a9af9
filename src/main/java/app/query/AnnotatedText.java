package app.query;

/**
 * Stands for Compose's AnnotatedString as the merged text-field kind of
 * app/ui/actions/DispatchingFunction (kind 13) reads it; the program never constructs it: text is
 * the plain text.
 */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
