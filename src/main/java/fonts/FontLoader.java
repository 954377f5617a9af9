package fonts;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stands for Compose's platform typeface loader as app/continuation/ResumeDispatcher kind 24 (never
 * built) calls it: a system typeface by weight and style, or one from an asset source.
 */
public interface FontLoader {
    Typeface loadByWeight(FontWeight weight, int style);

    Typeface loadFromSource(FontAssetSource source, FontWeight weight, int style);
}
