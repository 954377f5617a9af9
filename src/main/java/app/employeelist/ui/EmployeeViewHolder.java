/*
 * Holds the name and position text views of one employee row; they are looked up once when the
 * holder is created, so binding only sets text.
 */
package app.employeelist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class EmployeeViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView positionView;

    public EmployeeViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.tv_name);
        // A layout without tv_name or tv_position fails here, when the holder is created, not
        // later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_position);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.positionView = (TextView) findViewById2;
    }
}
