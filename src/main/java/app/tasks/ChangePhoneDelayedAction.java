package app.tasks;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.flow2.DialogData;

import app.di2.AppBase;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneViewModel;
import ru.zalvevel.slp.helper.StringResolver;

import rxfunctions.SimpleAction;

/**
 * Kind 1 reports a successful change; kind 0 and any other value set loading to false.
 */
public final class ChangePhoneDelayedAction implements SimpleAction {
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
                ((ChangePhoneViewModel)object).loading.j(false);
                break;
            }
            case 1: {
                ((ChangePhoneViewModel)object).phoneChangedEvent.send(null);
                i0_2 messageEvent = ((ChangePhoneViewModel)object).messageEvent;
                StringResolver stringResolver = AppBase.appHelper;
                String message = b4_2.C().a(R.string.change_phone_success);
                messageEvent.j(new DialogData(message, null, 1, null, null, null, null, null, 1018));
                break;
            }
            default: {
                ((ChangePhoneViewModel)object).loading.j(false);
            }
        }
    }
}
