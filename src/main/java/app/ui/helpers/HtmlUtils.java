package app.ui.helpers;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * HtmlCompat.fromHtml in legacy mode under the name these files use.
 */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
