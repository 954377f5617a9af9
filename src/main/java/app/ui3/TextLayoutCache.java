package app.ui3;

import app.query.AnnotatedText;

/**
 * Stands for a text field's cached layout as app/ui/actions/DispatchingFunction kind 13 reads it;
 * the program never constructs it: textDelegate holds the text laid out, layoutResult the last
 * layout (null before the first).
 */
public abstract class TextLayoutCache {
    public TextDelegate textDelegate;

    public abstract TextLayoutResult layoutResult();

    /** The text the field lays out. */
    public static final class TextDelegate {
        public final AnnotatedText text;

        public TextDelegate(AnnotatedText text) {
            this.text = text;
        }
    }
}
