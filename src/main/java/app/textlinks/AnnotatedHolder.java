package app.textlinks;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Stands for the text-links node's annotated text as app/dispatch/StateDispatcher kind 18 (never
 * built) reads it: text, and result, the text with the link styles applied.
 */
public final class AnnotatedHolder {
    public AnnotatedString text;
    public Object result;
}
