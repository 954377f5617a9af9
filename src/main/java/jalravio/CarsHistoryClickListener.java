/*
 * Handles two buttons on the cars history screen, picked by clickAction. Both log the click under
 * the fragment's tag. Action 0 calls e_2.k(fragment).b(). Any other action calls
 * UiHelpers.popIfMatches with the action to the new-car screen and the cars history destination
 * id.
 */
package jalravio;

import android.view.View;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.cars_history.CarsHistoryFragment;

import support2.NullChecks;

public final class CarsHistoryClickListener implements View.OnClickListener {
    public final int clickAction;
    public final CarsHistoryFragment fragment;

    public CarsHistoryClickListener(CarsHistoryFragment carsHistoryFragment, int i) {
        this.clickAction = i;
        this.fragment = carsHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickAction) {
            case 0:
                NullChecks.checkNotNull(view);
                CarsHistoryFragment carsHistoryFragment = this.fragment;
                UiHelpers.logViewClick(view, carsHistoryFragment.tag);
                com.bumptech.glide.e_2.k(carsHistoryFragment).b();
                return;
            default:
                NullChecks.checkNotNull(view);
                CarsHistoryFragment carsHistoryFragment2 = this.fragment;
                UiHelpers.logViewClick(view, carsHistoryFragment2.tag);
                UiHelpers.popIfMatches(com.bumptech.glide.e_2.k(carsHistoryFragment2), R.id.action_carsHistoryFragment_to_newCarFragment, R.id.carsHistoryFragment);
                return;
        }
    }
}
