/*
 * Holds the three views of one a1c_item_base row and the adapter that created it, and BaseAdapter
 * binds them. The views are looked up once here. Each lookup throws if the layout lacks
 * rb_selected, tv_name or divider, so all three ids must stay in that layout.
 */
package app.baseselection;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class BaseViewHolder extends RecyclerView.ViewHolder {

    public final BaseAdapter adapter;
    public final View divider;
    public final TextView nameView;
    public final RadioButton radioButton;


    public BaseViewHolder(BaseAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        View findViewById = rootView.findViewById(R.id.rb_selected);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.radioButton = (RadioButton) findViewById;
        View findViewById2 = rootView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameView = (TextView) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.divider = findViewById3;
    }
}
