/*
 * RecyclerView holder for one rating row: it finds the left and right texts and the indicator
 * image once, and keeps two Lazy colors so the theme lookup and the resource lookup each run at
 * most once per holder, on the first bind that needs them.
 */
package app.norletia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    /**
     * When true, SummaryAdapter hides the indicator for this row regardless of the item.
     */
    public final boolean showArrow;
    public final TextView leftText;
    public final Lazy highlightColor;
    public final ImageView indicator;
    public final Lazy normalColor;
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
        // Variant 0 yields the theme text color for ordinary rows; variant 1 below yields
        // gold_dark for the current user's row.
        this.normalColor = kotlin.LazyKt.lazy(new ColorProvider(view, 0));
        this.highlightColor = kotlin.LazyKt.lazy(new ColorProvider(view, 1));
    }
}
