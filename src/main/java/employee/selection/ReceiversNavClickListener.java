/*
 * Handles navigation clicks on the receivers selection screen: it logs the click under
 * "ReceiversSelectionFr", then hands the fragment's RouteController to a back-navigation helper
 * chosen by kind.
 */
package employee.selection;

import android.view.View;

import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;

public final class ReceiversNavClickListener implements View.OnClickListener {

    public final int kind;
    public final ReceiversSelectionFragment fragment;

    @Override
    public final void onClick(View view) {
        // Kind 0 calls popUpToIfCurrent with the create greeting card destination and this
        // screen's id. Any other kind calls popBackStackIfCurrent with this screen's id only.
        switch (this.kind) {
            case 0:
                UiHelpers.logViewClick(view, "ReceiversSelectionFr");
                AppUtilsKt.popUpToIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.createGreetingCardFragment,
                        R.id.receiversSelectionFragment);
                return;
            default:
                UiHelpers.logViewClick(view, "ReceiversSelectionFr");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.receiversSelectionFragment);
                return;
        }
    }

    public ReceiversNavClickListener(ReceiversSelectionFragment receiversSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = receiversSelectionFragment;
    }
}
