package equipment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.slp.util.NumberExtKtKt;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;

/**
 * The layout must contain tv_title, tv_sub_title and iv_expanded with these view types. Otherwise
 * the cast throws, or the field stays null.
 */
public final class GroupViewHolder2 extends RecyclerView.ViewHolder {

    public final EquipmentAdapter adapter;
    public final int dividerColor;
    public final ImageView expandIcon;
    public boolean animating;
    public final TextView subtitleView;
    public final TextView titleView;

    public GroupViewHolder2(EquipmentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View findViewById = itemView.findViewById(R.id.tv_title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_sub_title);
        this.subtitleView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.iv_expanded);
        this.expandIcon = (ImageView) findViewById3;
        Context context = itemView.getContext();
        // The theme divider colour is passed through withAlpha with 0.6 once per holder. This is
        // where group rows differ from ItemViewHolder2, which uses the colour without that step.
        this.dividerColor = NumberExtKtKt.withAlpha(UiHelpers.resolveThemeColor(context, R.attr.dividerColor), 0.6f);
    }
}
