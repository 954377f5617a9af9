/*
 * Holds the seven day TextViews of one week row, kept in the order tv_1 to tv_7, so dayViews[0] is
 * tv_1 and dayViews[6] is tv_7.
 */
package app.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class WeekViewHolder extends RecyclerView.ViewHolder {

    /**
     * Always exactly seven entries, and the index follows the numeric suffix of the view ids minus
     * one.
     */
    public final TextView[] dayViews;

    /**
     * The layout must contain tv_1 through tv_7, and each must be a TextView, or the cast fails.
     */
    public WeekViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_1);
        // Each lookup fails at once when its id is missing from the layout, unlike TextViewHolder,
        // which keeps a null.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        TextView textView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        TextView textView2 = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_3);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        TextView textView3 = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.tv_4);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        TextView textView4 = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.tv_5);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        TextView textView5 = (TextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.tv_6);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        TextView textView6 = (TextView) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.tv_7);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
        // The seventh view is cast inline, but it was null-checked just above like the other six.
        this.dayViews = new TextView[]{textView, textView2, textView3, textView4, textView5, textView6, (TextView) viewFindViewById7};
    }
}
