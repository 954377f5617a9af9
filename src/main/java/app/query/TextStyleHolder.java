package app.query;

import androidx.compose.ui.text.TextStyle;

/**
 * Stands for Compose's TextLinkStyles as app/dispatch/StateDispatcher kind 18 (never built) reads
 * it: the plain, focused, hovered and pressed styles, under the names the merged code uses.
 */
public final class TextStyleHolder {
    public TextStyle spanStyle;
    public TextStyle paragraphStyle;
    public TextStyle fontStyle;
    public TextStyle platformStyle;
}
