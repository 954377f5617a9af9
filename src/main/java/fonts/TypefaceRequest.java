package fonts;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stands for Compose's TypefaceRequest as the merged font fallback (app.disease.ActionDispatcher
 * kind 13) reads and rebuilds it. The program never constructs it.
 */
public final class TypefaceRequest {
    public final Object fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(Object fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }
}
