/*
 * Handles the clicks on the events screen, with the int fixed at construction choosing what one
 * click does. Every branch first logs the click under the name "EventsFragment". Actions 0, 1 and
 * 3 and the default branch go on only when user storage holds a user id. Actions 2 and 4 skip that
 * check. The logout confirmation, disease and lock messages are not shown here. They are posted as
 * DialogData to state holders on the fragment's error handler.
 */
package events;

import ru.zalvevel.corpapp.feature.events.EventsViewModel;
import android.view.View;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import app.flow2.DialogData;

import app.util.MiscUtilsKt;

import app.draberel.LayoutUtilsKt;

import app.util2.AppUtilsKt;

import app.passcard.PassCardFragment;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.core.database.dao.user.User;

import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.user.Disease;
import ru.zalvevel.corpapp.feature.common.AccidentActivity;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.slp.helper.StringResolver;

public final class EventsFragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 4 have their own cases, and any other value runs
     * the default transport branch.
     */
    public final int action;
    public final EventsFragment fragment;

    public EventsFragmentClickListener(EventsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        EventsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                UiHelpers.logViewClick(view, "EventsFragment");
                // With no stored user id the click does nothing beyond the log call above.
                if (fragment.getUserStorage().getUserId() != null) {
                    // Moves to support contacts with the action id, also passing the events
                    // screen's own destination id to popToIfCurrent.
                    AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.action_eventsFragment_to_supportContactsFragment, R.id.eventsFragment);
                }
                return;
            case 1:
                UiHelpers.logViewClick(view, "EventsFragment");
                if (fragment.getUserStorage().getUserId() != null) {
                    AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.action_eventsFragment_to_notificationGroupsFragment, R.id.eventsFragment);
                }
                return;
            case 2: {
                UiHelpers.logViewClick(view, "EventsFragment");
                EventsViewModel viewModel = fragment.getEventsViewModel();
                // The logout dialog goes to updateState, while the default branch posts its
                // dialogs to successState.
                i0_2 dialogState = fragment.getErrorHandler().updateState;
                StringResolver resolver = AppBase.stringResolver;
                String title = b4_2.C().a(R.string.attention);
                String message = b4_2.C().a(R.string.logout_confirmation);
                String positiveText = b4_2.C().a(R.string.exit);
                String negativeText = b4_2.C().a(R.string.cancel);
                // This click only posts the dialog. Its positive button logs out through the
                // screen's view model's refresh path (BaseViewModel.refreshToken).
                app.factories.FactoryProvider logoutAction = new app.factories.FactoryProvider(27, fragment.getErrorHandler());
                // DialogData takes the message before the title. The two button labels and the
                // positive action follow.
                dialogState.j(new DialogData(message, title, 0, null, positiveText, negativeText, logoutAction, null, 812));
                return;
            }
            case 3:
                UiHelpers.logViewClick(view, "EventsFragment");
                if (fragment.getUserStorage().getUserId() != null) {
                    // The pass card fragment is shown through the object returned by fragment.m(),
                    // under the tag "PassCardFragment".
                    new PassCardFragment().i0(fragment.m(), "PassCardFragment");
                }
                return;
            case 4: {
                UiHelpers.logViewClick(view, "EventsFragment");
                int flag = AccidentActivity.DEFAULT_FLAG;
                // Opens the accident screen from the fragment's activity even when no user id is
                // stored.
                MiscUtilsKt.startActivityFor(fragment.T(), AccidentActivity.class);
                return;
            }
            default:
                UiHelpers.logViewClick(view, "EventsFragment");
                if (fragment.getUserStorage().getUserId() != null) {
                    EventsViewModel viewModel = fragment.getEventsViewModel();
                    // Both messages below go to successState rather than to updateState, which the
                    // logout dialog uses.
                    i0_2 dialogEvent = fragment.getErrorHandler().successState;
                    // Order matters here. The COVID_19 check runs first and returns, so a user
                    // with that disease sees the disease message even if also locked. The lock
                    // flag is read only after that check, and the transport request goes on only when
                    // neither applies.
                    User user = (User) viewModel.getUser().getValue();
                    // A null user skips the disease check and falls through to the lock check.
                    if (user != null) {
                        List diseases = user.getDiseases();
                        if (diseases != null && diseases.contains(Disease.COVID_19)) {
                            StringResolver resolver = AppBase.stringResolver;
                            String message = b4_2.C().a(R.string.events_disease_active_dialog_message);
                            // The disease message is posted with no title, unlike the lock message
                            // below.
                            dialogEvent.j(new DialogData(message, null, 0, null, null, null, null, null, 1022));
                            return;
                        }
                    }
                    if (viewModel.userStorage.getUserLocked()) {
                        StringResolver resolver = AppBase.stringResolver;
                        String title = b4_2.C().a(R.string.attention);
                        String message = b4_2.C().a(R.string.events_user_locked_message);
                        dialogEvent.j(new DialogData(message, title, 0, null, null, null, null, null, 1020));
                    } else {
                        // Reached only for a user who has no COVID_19 entry and is not locked.
                        viewModel.onTransportRequestClicked();
                    }
                }
                return;
        }
    }
}
