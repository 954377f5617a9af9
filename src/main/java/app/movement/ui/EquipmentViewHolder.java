/*
 * Holds the six text views of one equipment row. Each view is looked up once by id when the holder
 * is built, so binding can set the fields directly without searching the row again.
 */
package app.movement.ui;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class EquipmentViewHolder extends ViewHolderBase {
    public final TextView articleView;
    public final TextView barcodeView;
    public final TextView countView;
    public final TextView nameView;
    public final TextView priceView;
    /**
     * Found and kept even though EquipmentAdapter always hides it.
     */
    public final TextView placeView;

    public EquipmentViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked for null at once, so a layout missing any of these ids fails when
        // the holder is created rather than later during binding.
        View viewFindViewById = itemView.findViewById(R.id.tv_article);
        NullChecks.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.articleView = (TextView) viewFindViewById;
        View viewFindViewById2 = itemView.findViewById(R.id.tv_barcode);
        NullChecks.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.barcodeView = (TextView) viewFindViewById2;
        View viewFindViewById3 = itemView.findViewById(R.id.tv_count);
        NullChecks.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.countView = (TextView) viewFindViewById3;
        View viewFindViewById4 = itemView.findViewById(R.id.tv_name);
        NullChecks.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.nameView = (TextView) viewFindViewById4;
        View viewFindViewById5 = itemView.findViewById(R.id.tv_price);
        NullChecks.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.priceView = (TextView) viewFindViewById5;
        View viewFindViewById6 = itemView.findViewById(R.id.tv_place);
        NullChecks.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        this.placeView = (TextView) viewFindViewById6;
    }
}
