/*
 * Handles clicks on three controls of the create-card screen, and the variant int fixed at
 * construction picks the branch. Every branch first logs the clicked view under the same tag.
 * Variant 0 finishes the host Activity and variant 1 pops navigation back toward the
 * image-selection route. Any other variant either runs a view-model action or shows a dialog,
 * depending on the contacts state.
 */
package app.greetings;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;
import app.flow2.DialogData;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardFragment;
import ru.zalvevel.slp.helper.StringResolver;

import x5.y_2;

// Click handlers of the create-card screen; variant selects the clicked control.
public final class CreateGreetingCardClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick fixed branches; every other value, negative ones included, falls to the default
     * branch.
     */
    public final int variant;
    public final CreateGreetingCardFragment fragment;

    public CreateGreetingCardClickListener(CreateGreetingCardFragment createGreetingCardFragment, int i2) {
        this.variant = i2;
        this.fragment = createGreetingCardFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateGreetingCardFragment createGreetingCardFragment = this.fragment;
        switch (this.variant) {
            case 0:
                UiHelpers.logViewClick(view, "CreateGreetingCardFr");
                Activity activity = createGreetingCardFragment.i();
                // Finishing is skipped when no Activity is returned.
                if (activity != null) {
                    activity.finish();
                }
                break;
            case 1:
                UiHelpers.logViewClick(view, "CreateGreetingCardFr");
                y_2 navControllerK = com.bumptech.glide.e_2.k(createGreetingCardFragment);
                // This screen's destination id is passed along with the target action id.
                AppUtilsKt.popToIfCurrent(navControllerK, R.id.action_createGreetingCardFragment_to_selectGreetingCardImageFragment, R.id.createGreetingCardFragment);
                break;
            default:
                UiHelpers.logViewClick(view, "CreateGreetingCardFr");
                CreateCardViewModel viewModel = createGreetingCardFragment.getCardViewModel();
                // When contactsState holds true, the action with code 1 runs; otherwise the user
                // gets a dialog whose action carries code 2 instead.
                if (((Boolean) viewModel.employeesStorage.contactsState.getValue()).booleanValue()) {
                    viewModel.execute(new CreateCardViewModelAction(viewModel, 1));
                } else {
                    i0_2 dialogs = viewModel.successState;
                    StringResolver stringResolver = AppBase.appHelper;
                    String value = b4_2.C().a(R.string.attention);
                    String value2 = b4_2.C().a(R.string.greeting_cards_employees_not_available);
                    // The unavailable-employees text is passed first and the attention text
                    // second.
                    dialogs.j(new DialogData(value2, value, 0, null, null, null, new CreateCardViewModelAction(viewModel, 2), null, 892));
                }
                break;
        }
    }
}
