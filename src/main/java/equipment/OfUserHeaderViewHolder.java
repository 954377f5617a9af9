/*
 * Looks up the header row's four views by id once, in the constructor, and keeps them with the
 * owning adapter and a divider colour, so binding code need not search the item view again.
 */
package equipment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.slp.util.NumberExtKtKt;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;

/**
 * Header row of the user's own items: title, count, reset icon and expand arrow. Clicks are
 * ignored while the arrow animates.
 */
public final class OfUserHeaderViewHolder extends RecyclerView.ViewHolder {
    public final EquipmentAdapter adapter;
    public final TextView titleView;
    public final TextView countView;
    public final ImageView resetView;
    public final ImageView expandIcon;
    public final int dividerColor;
    /**
     * OfUserClickListener reads this only in its row mode (mode 1); clicks on the reset icon do
     * not check it.
     */
    public boolean animating;

    public OfUserHeaderViewHolder(EquipmentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
        this.countView = (TextView) itemView.findViewById(R.id.tv_sub_title);
        this.resetView = (ImageView) itemView.findViewById(R.id.iv_reset_counting);
        this.expandIcon = (ImageView) itemView.findViewById(R.id.iv_expanded);
        // Resolved once per holder from the item view's theme, then passed through withAlpha with
        // 0.6.
        this.dividerColor = NumberExtKtKt.withAlpha(UiHelpers.resolveThemeColor(itemView.getContext(), R.attr.dividerColor), 0.6f);
    }
}
