/*
 * Click handler for the list screen whose variant selects the action. Variant 0 goes back a level
 * or closes the screen, and any other variant reloads promotions. Each click is logged under the
 * ListFragment tag first.
 */
package app.galderen.ui;

import android.view.View;

import com.bumptech.glide.e_2;

import support2.NullChecks;
import ru.zalvevel.corpapp.feature.job_promotions.list.ListFragment;
import app.ui.helpers.UiHelpers;

public final class ListFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final ListFragment fragment;

    public ListFragmentClickListener(ListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                {
                    NullChecks.checkNotNull(view);
                    UiHelpers.logClick(view, "ListFragment");
                    ListFragment listFragment = this.fragment;
                    // A non-null parentUuid means this list is a nested group level, so the call
                    // goes to the navigation controller. At the top level the activity is finished
                    // instead.
                    if (((ListFragmentArgs) listFragment.stateViewModel.getValue()).parentUuid != null) {
                        e_2.k(listFragment).b();
                    } else {
                        listFragment.requireActivity().finish();
                    }
                    return;
                }
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logClick(view, "ListFragment");
                this.fragment.getGaldeRenViewModel().loadPromotions();
                return;
        }
    }
}
