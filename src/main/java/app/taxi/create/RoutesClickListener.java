/*
 * Handles the route screen's buttons. Index 0 opens the sz picker, index 1 moves on through the
 * routes view model's onNextClicked, and any other index calls its loadEmployees. Each branch
 * first checks the clicked view for null and logs the click under the fragment's tag before
 * acting. The view model is fetched from the fragment at click time, not stored here.
 */
package app.taxi.create;

import android.view.View;

import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.feature.taxi.create.select_sz.TaxiSelectSzFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment;
import support2.NullChecks;

public final class RoutesClickListener implements View.OnClickListener {
    public final int index;
    public final CreateTaxiRecordRoutesFragment fragment;

    public RoutesClickListener(CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment, int i) {
        this.index = i;
        this.fragment = createTaxiRecordRoutesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        switch (this.index) {
            case 0:
                NullChecks.checkNotNull(p0);
                CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment = this.fragment;
                UiHelpers.logViewClick(p0, createTaxiRecordRoutesFragment.tag);
                // A new TaxiSelectSzFragment is shown on the parent fragment manager under the tag
                // SelectTaxiSz for each click. Nothing in this branch reads what the picker
                // returns.
                new TaxiSelectSzFragment().show(createTaxiRecordRoutesFragment.getParentFragmentManager(), "SelectTaxiSz");
                break;
            case 1:
                NullChecks.checkNotNull(p0);
                CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment2 = this.fragment;
                UiHelpers.logViewClick(p0, createTaxiRecordRoutesFragment2.tag);
                createTaxiRecordRoutesFragment2.getRoutesViewModel().onNextClicked();
                break;
            default:
                NullChecks.checkNotNull(p0);
                CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment3 = this.fragment;
                UiHelpers.logViewClick(p0, createTaxiRecordRoutesFragment3.tag);
                createTaxiRecordRoutesFragment3.getRoutesViewModel().loadEmployees();
                break;
        }
    }
}
