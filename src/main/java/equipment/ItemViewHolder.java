/*
 * RecyclerView holder for an expandable row. It caches the title, subtitle, expand icon and reset
 * icon views at construction and precomputes a divider color from the theme. ItemClickListener
 * reads its mutable animating flag and drops header clicks while that flag is set.
 */
package equipment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.slp.util.NumberExtKtKt;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView expandedIcon;
    public final ImageView resetIcon;
    public final TextView subTitleView;
    public final TextView titleView;
    public final EquipmentAdapter adapter;
    public final int dividerColor;
    /**
     * The only non-final field. Whatever runs the row animation has to set it and later clear it,
     * or header clicks on this row stay ignored.
     */
    public boolean animating;

    public ItemViewHolder(EquipmentAdapter equipmentAdapter, View view) {
        super(view);
        this.adapter = equipmentAdapter;
        // Each lookup throws if the view is missing, so the holder only works with a layout that
        // has all four ids.
        View titleChild = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleChild, "findViewById(...)");
        this.titleView = (TextView) titleChild;
        View subTitleChild = view.findViewById(R.id.tv_sub_title);
        Intrinsics.checkNotNullExpressionValue(subTitleChild, "findViewById(...)");
        this.subTitleView = (TextView) subTitleChild;
        View expandedChild = view.findViewById(R.id.iv_expanded);
        Intrinsics.checkNotNullExpressionValue(expandedChild, "findViewById(...)");
        this.expandedIcon = (ImageView) expandedChild;
        View resetChild = view.findViewById(R.id.iv_reset_counting);
        Intrinsics.checkNotNullExpressionValue(resetChild, "findViewById(...)");
        this.resetIcon = (ImageView) resetChild;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Resolves the theme's dividerColor attribute, then passes it with 0.6 to withAlpha.
        this.dividerColor = NumberExtKtKt.withAlpha(UiHelpers.resolveThemeColor(context, R.attr.dividerColor), 0.6f);
    }
}
