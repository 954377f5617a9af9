/*
 * Holds the four text views of one movement row: number, date and time, owner moved from, and
 * owner moved to. They are looked up once, in the constructor, and the adapter is kept next to
 * them.
 */
package equipment;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;
import support2.NullChecks;

import ru.zalvevel.corpapp.R;

public final class MovementViewHolder extends ViewHolderBase {

    /**
     * Only stored here. Nothing in this class reads it.
     */
    public final EquipmentAdapter adapter;
    public final TextView numberView;
    public final TextView datetimeView;
    public final TextView ownerFromView;
    public final TextView ownerToView;

    /**
     * Each lookup goes through NullChecks.checkValue before the cast, so the row layout must
     * contain all four ids as TextViews.
     */
    public MovementViewHolder(EquipmentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View numberFound = itemView.findViewById(R.id.tv_number);
        NullChecks.checkValue(numberFound, "findViewById(...)");
        this.numberView = (TextView) numberFound;
        View datetimeFound = itemView.findViewById(R.id.tv_datetime);
        NullChecks.checkValue(datetimeFound, "findViewById(...)");
        this.datetimeView = (TextView) datetimeFound;
        View ownerFromFound = itemView.findViewById(R.id.tv_owner_from);
        NullChecks.checkValue(ownerFromFound, "findViewById(...)");
        this.ownerFromView = (TextView) ownerFromFound;
        View ownerToFound = itemView.findViewById(R.id.tv_owner_to);
        NullChecks.checkValue(ownerToFound, "findViewById(...)");
        this.ownerToView = (TextView) ownerToFound;
    }


}
