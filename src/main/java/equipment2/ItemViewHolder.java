/*
 * Holds the views of one equipment row in a RecyclerView list. The constructor looks up seven
 * child views by id once, so binding code can fill them without searching again. It also keeps the
 * adapter that created it and a mutable boundItem slot for the item the row shows.
 */
package equipment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter, kept so code working with this row can reach it.
     */
    public final EquipmentAdapter adapter;
    public final TextView articleView;
    public final TextView barcodeView;
    /**
     * The only mutable field; the constructor does not set it, so it stays null until the row is
     * first bound.
     */
    public EquipmentItem boundItem;
    public final TextView countView;
    public final ImageView infoIcon;
    public final TextView nameView;
    public final TextView placeView;
    public final TextView priceView;

    public ItemViewHolder(EquipmentAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.tv_article);
        // Each lookup is null-checked before its cast, so a layout missing any of these ids fails
        // when the holder is created, not later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.articleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_barcode);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.barcodeView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_count);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.countView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.nameView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.priceView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_place);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.placeView = (TextView) findViewById6;
        // The info icon is the only non-text view; if its id resolves to a view that is not an
        // ImageView, this cast throws.
        View findViewById7 = view.findViewById(R.id.iv_info);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.infoIcon = (ImageView) findViewById7;
    }
}
