package fonts;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Stands for the Compose text library's ResourceFont as app.continuation.ResumeDispatcher kind 24
 * and state.collector.SourceCollector read it (see FontSource): a font resource with its weight and
 * style.
 */
public final class FontEntry {
    public final int resId;
    public final FontWeight weight;
    public final FontStyle style;

    public FontEntry(int resId, FontWeight weight, FontStyle style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }
}
