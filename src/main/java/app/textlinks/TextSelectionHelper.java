package app.textlinks;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import app.query.SpanInfo;

/**
 * Stands for the Compose text library's internal scope of a text's links, which R8 merged into
 * app.dispatch.StateDispatcher kind 19; the program never constructs that kind. It keeps the
 * annotated text and the state of its last layout.
 */
public final class TextSelectionHelper {
    public final AnnotatedString annotated;
    public final State state;

    public TextSelectionHelper(AnnotatedString annotated, State state) {
        this.annotated = annotated;
        this.state = state;
    }

    /**
     * The part of the span that the layout shows: null when it starts after the last shown
     * character, else the span cut at that point.
     */
    public static SpanInfo find(SpanInfo span, TextLayoutResult layout) {
        int lastOffset = layout.getLineEnd(layout.getLineCount() - 1, false);
        return span.start < lastOffset ? new SpanInfo(span.value, span.start, Math.min(span.end, lastOffset), span.tag) : null;
    }
}
