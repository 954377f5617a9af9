package tooltip;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

/**
 * appcompat's tooltip handler for views before API 26, as com.bumptech.glide.f reads it: the
 * tooltip waiting to show and the one shown, each with its anchor. Showing and hiding hand on to
 * TooltipCompat.
 */
public final class TooltipHandler {
    public static TooltipHandler pending;
    public static TooltipHandler active;

    public final View anchor;
    public final CharSequence text;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        TooltipCompat.setTooltipText(anchor, text);
    }

    public static void setPending(TooltipHandler handler) {
        pending = handler;
    }

    public void hide() {
        TooltipCompat.setTooltipText(anchor, null);
        if (active == this) {
            active = null;
        }
    }
}
