/*
 * Holds the views of one expandable row so the adapter can bind it without looking the views up
 * again. It also carries an animating flag that click handling reads. Every view is found once in
 * the constructor by id. Each cast throws ClassCastException if the layout puts a different widget
 * type under that id.
 */
package equipment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calendar.Utils;

import ru.zalvevel.corpapp.R;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * The adapter this row belongs to, fixed at construction.
     */
    public final EquipmentAdapter adapter;
    public final int dividerColor;
    public final ImageView expandIcon;
    /**
     * ExpandClickListener reads this flag in mode 1 to ignore clicks on a row while it animates.
     */
    public boolean animating;
    public final ImageView resetIcon;
    public final Space spacer;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder2(EquipmentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.tv_title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_sub_title);
        this.subtitleView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.iv_expanded);
        this.expandIcon = (ImageView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.space_left);
        this.spacer = (Space) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.iv_reset_counting);
        this.resetIcon = (ImageView) findViewById5;
        // The divider colour is resolved from the theme once, when the holder is created, and is
        // not looked up again on each bind. The string argument is a fixed value passed straight
        // through to the helper.
        this.dividerColor = Utils.getThemeColorFromView(itemView, "getContext(...)", R.attr.dividerColor);
    }
}
