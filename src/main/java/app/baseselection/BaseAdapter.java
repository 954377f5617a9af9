/*
 * Binds BaseItem rows into BaseViewHolder views inflated from a1c_item_base, comparing lists with
 * ItemDiffCallback(17). Each row shows its name, checks its radio button from selected, and gets a
 * click listener built from the holder.
 */
package app.baseselection;

import android.view.View;
import android.view.ViewGroup;

import app.birthdays.ItemDiffCallback;

import app.greetings.ItemClickAction;

import app.ui.helpers.UiHelpers;

import j6.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class BaseAdapter extends j0_2 {

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(17);
    public final BaseDialogCallback callback;


    public BaseAdapter(BaseDialogCallback callback) {
        // One static diff callback is shared by every adapter instance.
        super(diffCallback);
        this.callback = callback;
    }


    @Override
    public final void f(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder holder2 = (BaseViewHolder) holder;

        Object item = j(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");

        BaseItem baseItem = (BaseItem) item;
        View view = holder2.itemView;
        j0_2 adapter = holder2.adapter;

        holder2.radioButton.setChecked(baseItem.selected);
        holder2.nameView.setText(baseItem.base);

        // The divider is hidden only for the row whose binding position equals a() - 1. With a()
        // returning 3, the row at position 2 has none.
        int count = adapter.a() - 1;
        holder2.divider.setVisibility(holder2.getBindingAdapterPosition() != count ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new ItemClickAction(8, adapter, holder2));
    }


    @Override
    public final RecyclerView.ViewHolder h(int viewType, ViewGroup parent) {
        return new BaseViewHolder(this, UiHelpers.inflateView(R.layout.a1c_item_base, parent));
    }
}
