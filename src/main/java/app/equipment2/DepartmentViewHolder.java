/*
 * Holds the views of one department row, the group label and the info icon, looked up once when
 * the holder is created; item is a mutable field filled by whoever binds the row.
 */
package app.equipment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class DepartmentViewHolder extends RecyclerView.ViewHolder {
    public DepartmentItem item;
    public final TextView groupLabel;
    public final ImageView infoIcon;

    public DepartmentViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_group);
        // A layout without tv_group or iv_info fails here with a null-check exception, not later
        // during binding.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.groupLabel = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.iv_info);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.infoIcon = (ImageView) viewFindViewById2;
    }
}
