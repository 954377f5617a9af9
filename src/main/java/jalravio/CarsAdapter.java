/*
 * Shows a list of JalraVioCar items through the base list adapter, compared by
 * ItemDiffCallback(3). onCreateViewHolder inflates a car row and passes this adapter to the
 * holder. onBindViewHolder writes brand and model joined by one space into the name view, and the
 * car's number into the number view. actions keeps the fragment callback that the rows can reach
 * through the adapter.
 */
package jalravio;

import android.view.ViewGroup;

import app.birthdays.ItemDiffCallback;

import app.ui.helpers.UiHelpers;

import app.model.JalraVioCar;

import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

public final class CarsAdapter extends ListAdapterBase {
    /**
     * One static diff callback is shared by every adapter instance.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);
    public final CarsHistoryAction actions;

    public CarsAdapter(CarsHistoryAction actions) {
        super(DIFF_CALLBACK);
        this.actions = actions;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        CarViewHolder carViewHolder = (CarViewHolder) viewHolderBase;
        Object item = getItem(i);
        // getItem must not return null for a bound position; checkNotNullExpression throws
        // otherwise.
        NullChecks.checkNotNullExpression(item, "getItem(...)");
        JalraVioCar jalraVioCar = (JalraVioCar) item;
        String concat3 = LayoutUtilsKt.concat3(jalraVioCar.brand, " ", jalraVioCar.model);
        carViewHolder.nameView.setText(concat3);
        carViewHolder.numberView.setText(jalraVioCar.number);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int i, ViewGroup viewGroup) {
        return new CarViewHolder(this, UiHelpers.inflateView(R.layout.f_applications_item_patrushi_pass_car, viewGroup));
    }
}
