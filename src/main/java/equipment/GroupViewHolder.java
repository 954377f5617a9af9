/*
 * RecyclerView holder for a group title row. It looks up the tv_group TextView once at
 * construction and keeps the adapter reference; the lookup throws if the layout lacks that view.
 */
package equipment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final EquipmentAdapter adapter;

    public GroupViewHolder(EquipmentAdapter equipmentAdapter, View view) {
        super(view);
        this.adapter = equipmentAdapter;
        View groupView = view.findViewById(R.id.tv_group);
        Intrinsics.checkNotNullExpressionValue(groupView, "findViewById(...)");
        this.titleView = (TextView) groupView;
    }
}
