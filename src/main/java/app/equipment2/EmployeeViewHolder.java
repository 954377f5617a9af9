/*
 * Holds the name, position and info-icon views of one employee row, found once in the constructor
 * so that binding code can set them without looking them up again.
 */
package app.equipment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class EmployeeViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView positionText;
    public final ImageView infoIcon;

    public EmployeeViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.nameText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_position);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.positionText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.iv_info);
        // Each lookup is null-checked before its cast, so a layout missing tv_name, tv_position or
        // iv_info fails while the holder is created rather than later during binding.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.infoIcon = (ImageView) viewFindViewById3;
    }
}
