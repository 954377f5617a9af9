/*
 * Holds the eight text views of one equipment item row, plus the item currently shown in it. The
 * views are looked up once, in the constructor. A long press on the whole row goes to a
 * PhotoLongClickListener.
 */
package equipment;

import android.view.View;
import android.widget.TextView;

import app.orders.PhotoLongClickListener;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import recycler.ViewHolderBase;
import support2.NullChecks;

import ru.zalvevel.corpapp.R;

public final class ItemViewHolder3 extends ViewHolderBase {

    public final TextView articleView;
    public final TextView barcodeView;
    public final TextView countView;
    public final TextView nameView;
    public final TextView responsibleView;
    public final TextView placeView;
    public final TextView priceView;
    public final TextView countedAtView;
    /**
     * Not set by the constructor, so it stays null until code outside this class assigns it.
     */
    public EquipmentItem item;

    /**
     * Each findViewById result is passed to NullChecks.checkValue and then cast to TextView, so
     * every listed id must exist in the row layout and must be a TextView. Otherwise a
     * ClassCastException is thrown here, at construction.
     */
    public ItemViewHolder3(final EquipmentAdapter adapter, View itemView) {
        super(itemView);
        View articleFound = itemView.findViewById(R.id.tv_article);
        NullChecks.checkValue(articleFound, "findViewById(...)");
        this.articleView = (TextView) articleFound;
        View barcodeFound = itemView.findViewById(R.id.tv_barcode);
        NullChecks.checkValue(barcodeFound, "findViewById(...)");
        this.barcodeView = (TextView) barcodeFound;
        View countFound = itemView.findViewById(R.id.tv_count);
        NullChecks.checkValue(countFound, "findViewById(...)");
        this.countView = (TextView) countFound;
        View nameFound = itemView.findViewById(R.id.tv_name);
        NullChecks.checkValue(nameFound, "findViewById(...)");
        this.nameView = (TextView) nameFound;
        View responsibleFound = itemView.findViewById(R.id.tv_responsible);
        NullChecks.checkValue(responsibleFound, "findViewById(...)");
        this.responsibleView = (TextView) responsibleFound;
        View placeFound = itemView.findViewById(R.id.tv_place);
        NullChecks.checkValue(placeFound, "findViewById(...)");
        this.placeView = (TextView) placeFound;
        View priceFound = itemView.findViewById(R.id.tv_price);
        NullChecks.checkValue(priceFound, "findViewById(...)");
        this.priceView = (TextView) priceFound;
        View countedAtFound = itemView.findViewById(R.id.tv_counted_at);
        NullChecks.checkValue(countedAtFound, "findViewById(...)");
        this.countedAtView = (TextView) countedAtFound;
        // The listener is registered once, at construction. It receives the adapter, this holder
        // and the constant 1.
        itemView.setOnLongClickListener(new PhotoLongClickListener(adapter, this, 1));
    }

}
