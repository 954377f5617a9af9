/*
 * Handles the passengers screen's two buttons: index 0 moves on through the view model's
 * onNextClicked, and any other index calls its loadEmployees. Both branches first check the
 * clicked view for null and log the click under the fragment's tag. They then act on whatever view
 * model the fragment returns at click time.
 */
package app.taxi.create;

import android.view.View;

import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordPassengersFragment;
import support2.NullChecks;

public final class PassengersClickListener implements View.OnClickListener {
    public final int index;
    public final CreateTaxiRecordPassengersFragment fragment;

    public PassengersClickListener(CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment, int i) {
        this.index = i;
        this.fragment = createTaxiRecordPassengersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        switch (this.index) {
            case 0:
                NullChecks.checkNotNull(p0);
                CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment = this.fragment;
                UiHelpers.logViewClick(p0, createTaxiRecordPassengersFragment.tag);
                createTaxiRecordPassengersFragment.getViewModel().onNextClicked();
                break;
            default:
                NullChecks.checkNotNull(p0);
                CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment2 = this.fragment;
                UiHelpers.logViewClick(p0, createTaxiRecordPassengersFragment2.tag);
                // This is the same view-model call that PassengersCallbacks index 1 makes on
                // system back, so the button and the back press behave alike.
                createTaxiRecordPassengersFragment2.getViewModel().loadEmployees();
                break;
        }
    }
}
