/*
 * Handles three change-phone buttons with one listener class, picking the behaviour by the action
 * code given at construction. Action 0 resends the confirmation code, action 1 returns the screen
 * to phone entry, and any other value closes the screen. Each branch first logs the click under
 * the fragment's tag and then works only through the fragment's ChangePhoneViewModel. For actions
 * 0 and 1 its changePhoneData must already be set; when that data refuses the step, an error
 * dialog is posted to the result event instead.
 */
package app.tasks;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.b4_2;

import ru.zalvevel.slp.ui.DialogData;

import app.di2.AppBase;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.profile.ChangePhoneData;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneFragment;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneViewModel;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;

import app.ui.helpers.UiHelpers;

import app.draberel.LayoutUtilsKt;

public final class ChangePhoneActionClickListener implements View.OnClickListener {
    /**
     * 0 resends the code and 1 changes the phone; there is no range check, so any other value
     * closes the screen.
     */
    public final int action;
    public final ChangePhoneFragment fragment;

    public ChangePhoneActionClickListener(ChangePhoneFragment changePhoneFragment, int action) {
        this.action = action;
        this.fragment = changePhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChangePhoneFragment changePhoneFragment = this.fragment;
        switch (action) {
            case 0: {
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ChangePhoneFragment");
                ChangePhoneViewModel changePhoneViewModel = changePhoneFragment.getChangePhoneViewModel();
                ChangePhoneData changePhoneData = changePhoneViewModel.changePhoneData;
                NullChecks.checkNotNull(changePhoneData);
                // A permitted resend empties the code live data, then requests a code for the new
                // number stored in changePhoneData.
                if (changePhoneData.canResendPhone()) {
                    ((MutableLiveData) changePhoneViewModel.getCodeLiveData()).setValue("");
                    ChangePhoneData changePhoneData2 = changePhoneViewModel.changePhoneData;
                    NullChecks.checkNotNull(changePhoneData2);
                    changePhoneViewModel.sendCode(changePhoneData2.getNewPhone());
                    break;
                }
                // When resending is refused, the result event gets a dialog with the send-again
                // error text; its three callbacks do nothing.
                MutableLiveData messageEvent = (MutableLiveData) changePhoneViewModel.getResultEvent();
                StringResolver stringResolver = AppBase.appHelper;
                String message = b4_2.C().a(R.string.change_phone_error_send_again);
                messageEvent.setValue(new DialogData(message, null, 0, null, null, null, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE));
                break;
            }
            case 1: {
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ChangePhoneFragment");
                ChangePhoneViewModel changePhoneViewModel = changePhoneFragment.getChangePhoneViewModel();
                ChangePhoneData changePhoneData = changePhoneViewModel.changePhoneData;
                NullChecks.checkNotNull(changePhoneData);
                // A permitted change empties and shows the phone entry and hides the code entry,
                // putting the screen back at its first step.
                if (changePhoneData.canChangePhone()) {
                    ((MutableLiveData) changePhoneViewModel.getPhoneLiveData()).setValue("");
                    ((MutableLiveData) changePhoneViewModel.getPhoneInputVisible()).setValue(true);
                    ((MutableLiveData) changePhoneViewModel.getCodeInputVisible()).setValue(false);
                    break;
                }
                // A refused change posts a dialog with the change-phone error text and no-op
                // callbacks, and leaves the inputs as they were.
                MutableLiveData messageEvent = (MutableLiveData) changePhoneViewModel.getResultEvent();
                StringResolver stringResolver = AppBase.appHelper;
                String message = b4_2.C().a(R.string.change_phone_error_change_phone);
                messageEvent.setValue(new DialogData(message, null, 0, null, null, null, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE));
                break;
            }
            default: {
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ChangePhoneFragment");
                ChangePhoneViewModel changePhoneViewModel = changePhoneFragment.getChangePhoneViewModel();
                // Closing is left to the view model; this listener does no navigation itself.
                changePhoneViewModel.emitClose();
            }
        }
    }
}
