package app.query;

/**
 * Stands for Compose's laid-out text as app/ui/actions/DispatchingFunction kind 13 reads it; the
 * program never constructs it: metrics gives the lines, lineLeft and lineRight a line's ends.
 */
public abstract class TextLayout {
    public TextLayoutMetrics metrics;

    public abstract float lineLeft(int line);

    public abstract float lineRight(int line);
}
