package app.ui.helpers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * A link in a text view: a tap runs the action; a given colour replaces the text view's link colour.
 */
public final class LinkSpan extends ClickableSpan {
    public final Function0 onClick;
    public final Integer linkColor;
    public final TextView textView;

    public LinkSpan(Function0 onClick, Integer linkColor, TextView textView) {
        this.onClick = onClick;
        this.linkColor = linkColor;
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        onClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        if (linkColor != null) {
            paint.setColor(linkColor);
        }
    }
}
