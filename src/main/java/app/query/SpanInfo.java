package app.query;

/**
 * Stands for the Compose text library's AnnotatedString.Range, which R8 merged into the
 * app.dispatch.StateDispatcher text-link kinds (18, 19); the program never constructs those kinds.
 * It keeps a span's value, its start and end offsets and its tag.
 */
public final class SpanInfo {
    public final Object value;
    public final int start;
    public final int end;
    public final String tag;

    public SpanInfo(Object value, int start, int end, String tag) {
        this.value = value;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
