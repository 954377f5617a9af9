/*
 * Runs a follow-up step for the change-phone view model, picked by kind. Kind 1 clears the stored
 * change data and posts the success dialog, while kind 0 and every other value only set loading
 * back to false.
 */
package app.tasks;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.b4_2;

import ru.zalvevel.slp.ui.DialogData;

import app.di2.AppBase;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneViewModel;
import ru.zalvevel.slp.helper.StringResolver;

import app.functions.Action;

public final class ChangePhoneDelayedAction implements Action {
    public final int kind;
    public final ChangePhoneViewModel viewModel;

    public ChangePhoneDelayedAction(ChangePhoneViewModel changePhoneViewModel, int kind) {
        this.kind = kind;
        this.viewModel = changePhoneViewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object object = this.viewModel;
        switch (kind) {
            case 0: {
                ((MutableLiveData) ((ChangePhoneViewModel)object).getLoading()).setValue(false);
                break;
            }
            case 1: {
                ((ChangePhoneViewModel)object).commonStorage.setChangePhoneData(null);
                MutableLiveData messageEvent = (MutableLiveData) ((ChangePhoneViewModel)object).getResultEvent();
                StringResolver stringResolver = AppBase.appHelper;
                String message = b4_2.C().a(R.string.change_phone_success);
                // A dialog holding only the success message, with the int argument 1 and three
                // callbacks that do nothing.
                messageEvent.setValue(new DialogData(message, null, 1, null, null, null, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE));
                break;
            }
            default: {
                ((MutableLiveData) ((ChangePhoneViewModel)object).getLoading()).setValue(false);
            }
        }
    }
}
