package tooltip;

import android.view.View;

/**
 * Stands for appcompat's tooltip handler for views before API 26 (TooltipCompatHandler), as
 * com.bumptech.glide.f reads it: the tooltip waiting to show and the one shown, each with its
 * anchor and text. The program never constructs one.
 */
public final class TooltipHandler {
    public static TooltipHandler pending;
    public static TooltipHandler active;

    public final View anchor;
    public final CharSequence text;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
    }
}
