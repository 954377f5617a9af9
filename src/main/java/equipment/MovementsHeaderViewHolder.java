/*
 * Looks up the header row's views and computes its background colour once, when the holder is
 * created.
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
 * Header row of one movement type: title and expand arrow. Clicks are ignored while the arrow
 * animates.
 */
public final class MovementsHeaderViewHolder extends RecyclerView.ViewHolder {
    public final EquipmentAdapter adapter;
    public final TextView titleView;
    public final ImageView expandIcon;
    public final int backgroundColor;
    public boolean animating;

    public MovementsHeaderViewHolder(EquipmentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null if the inflated row has no tv_title or iv_expanded.
        this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
        this.expandIcon = (ImageView) itemView.findViewById(R.id.iv_expanded);
        // The theme's dividerColor, resolved from the row's context and passed to withAlpha with
        // 0.6, so the colour follows the current theme.
        this.backgroundColor = NumberExtKtKt.withAlpha(UiHelpers.resolveThemeColor(itemView.getContext(), R.attr.dividerColor), 0.6f);
    }
}
