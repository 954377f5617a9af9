package fonts;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stands for the Compose text library's TypefaceRequest as app.continuation.ResumeDispatcher kind 24
 * and state.collector.SourceCollector read it (see FontSource): the source, the weight, the style
 * (variant) and the synthesis (callback) asked for.
 */
public final class ResolveParams {
    public final FontSource source;
    public final FontWeight weight;
    public final int variant;
    public final int callback;

    public ResolveParams(FontSource source, FontWeight weight, int variant, int callback) {
        this.source = source;
        this.weight = weight;
        this.variant = variant;
        this.callback = callback;
    }
}
