/*
 * Holds the single text view of a group header row, and NorleTiaAdapter sets the group key into
 * it.
 */
package app.employeelist.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.tv_text);
        // Throws right away if the inflated layout has no tv_text.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.text = (TextView) findViewById;
    }
}
