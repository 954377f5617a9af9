package app.norletia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import j6.o1_2;

import ru.zalvevel.corpapp.R;

import wi.p_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * showArrow comes from the adapter's showPhones. Both colours are resolved lazily, on first use,
 * from the item view's context.
 */
public final class RatingViewHolder extends o1_2 {
    public final boolean showArrow;
    public final TextView leftText;
    public final p_2 highlightColor;
    public final ImageView indicator;
    public final p_2 normalColor;
    public final TextView rightText;

    public RatingViewHolder(View view, boolean showArrow) {
        super(view);
        this.showArrow = showArrow;
        View leftFound = view.findViewById(R.id.tv_left);
        Intrinsics.checkNotNullExpressionValue(leftFound, "findViewById(...)");
        this.leftText = (TextView) leftFound;
        View rightFound = view.findViewById(R.id.tv_right);
        Intrinsics.checkNotNullExpressionValue(rightFound, "findViewById(...)");
        this.rightText = (TextView) rightFound;
        View indicatorFound = view.findViewById(R.id.iv_indicator);
        Intrinsics.checkNotNullExpressionValue(indicatorFound, "findViewById(...)");
        this.indicator = (ImageView) indicatorFound;
        this.normalColor = k6.x_2.L(new ColorProvider(view, 0));
        this.highlightColor = k6.x_2.L(new ColorProvider(view, 1));
    }
}
