/*
 * Deferred color lookup for a view, used as a Lazy initializer: invoke returns an int color, the
 * theme's text color for variant 0 and the gold_dark resource for any other variant, resolved from
 * the view's context at the time of the call.
 */
package app.norletia;

import android.content.Context;
import android.view.View;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ColorProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final View view;

    public ColorProvider(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int color;
        // Only 0 is special; RatingViewHolder passes 0 for its normal color and 1 for its
        // highlight color.
        switch (this.variant) {
            case 0:
                {
                    Context context = this.view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    color = UiHelpers.resolveThemeColor(context, android.R.attr.textColor);
                    break;
                }
            default:
                {
                    Context context = this.view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    color = context.getColor(R.color.gold_dark);
                    break;
                }
        }
        return color;
    }
}
