package app.query;

/** Stands for Compose's MultiParagraph (see TextLayout); the program never constructs it: a line's index for an offset, and its top and bottom. */
public interface TextLayoutMetrics {
    int lineForOffset(int offset);

    float lineTop(int line);

    float lineBottom(int line);
}
