/*
 * Binds equipment items into rows of a recycler list. onCreateViewHolder inflates the item layout
 * into an EquipmentViewHolder, and onBindViewHolder fills its text views from the EquipmentItem at
 * the given position, hiding fields that add nothing.
 */
package app.movement.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import diffcallbacks.ItemDiffCallback;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;

import androidx.recyclerview.widget.DiffUtil;
import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

import app.text2.StringUtils;

import ru.zalvevel.slp.util.NumberExtKtKt;
import app.ui.helpers.UiHelpers;

public final class EquipmentAdapter extends ListAdapterBase {
    /**
     * Shared by all instances as a static field; the argument 3 is passed to ItemDiffCallback
     * unchanged.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(3);

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        EquipmentViewHolder viewHolder = (EquipmentViewHolder) holder;
        Object item = getItem(position);
        NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
        EquipmentItem it = (EquipmentItem) item;
        TextView countView = viewHolder.countView;
        TextView barcodeView = viewHolder.barcodeView;
        double count = it.getCount();
        String barcode = it.getBarcode();
        // 8 is View.GONE and 0 is View.VISIBLE, so the place field is always hidden in this list.
        viewHolder.placeView.setVisibility(8);
        TextView articleView = viewHolder.articleView;
        String article = it.getArticle();
        // Article and barcode are shown only when their text is not blank, and their text is set
        // even when hidden.
        articleView.setVisibility(!StringUtils.isBlank(article) ? 0 : 8);
        articleView.setText(article);
        barcodeView.setVisibility(!StringUtils.isBlank(barcode) ? 0 : 8);
        barcodeView.setText(barcode);
        // The count line is hidden only when the count is exactly 1.0. A count of 2.5 shows as the
        // formatted number, a space and the unit, and the text is set even while hidden.
        countView.setVisibility(count != 1.0 ? 0 : 8);
        countView.setText(NumberExtKtKt.formatDouble(Double.valueOf(count)) + " " + it.getUnit());
        viewHolder.nameView.setText(it.getName());
        TextView textView = viewHolder.priceView;
        View view = viewHolder.itemView;
        NullChecks.checkNotNullExpressionValue(view, "itemView");
        // The price is cast to int, which drops any fraction (1999.99 becomes 1999), then
        // formatted into the currency_rub_template string.
        textView.setText(UiHelpers.getStringFormatted(view, R.string.currency_rub_template, NumberExtKtKt.formatInteger(Integer.valueOf((int) it.getPrice()))));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int viewType, ViewGroup parent) {
        return new EquipmentViewHolder(UiHelpers.inflateView(R.layout.equ_item_equipment, parent));
    }

    public EquipmentAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }
}
