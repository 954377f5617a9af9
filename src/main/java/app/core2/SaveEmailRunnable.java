/*
 * Actions run at the end of ChangeEmailViewModel.submitEmailChange. Action 0, given to the final
 * observer, puts the saved message into alertState and passes savedEventData to a lifecycle
 * helper. Any other action is chained onto the request and sets loadingState back to FALSE after
 * ProfileEmailHandler action 1 set it to TRUE.
 */
package app.core2;

import actions.RunAction;

import androidx.lifecycle.MutableLiveData;

import app.draberel.LayoutUtilsKt;
import app.di2.AppBase;

import com.google.android.gms.internal.measurement.b4_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

public final class SaveEmailRunnable implements RunAction {

    // 0: e-mail saved, otherwise: request finished
    public final int action;

    public final ChangeEmailViewModel viewModel;

    public SaveEmailRunnable(ChangeEmailViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // actions.RunAction
    public final void run() {
        switch (this.action) {
            case 0:
                MutableLiveData mutableLiveData = this.viewModel.alertState;
                StringResolver stringResolver = AppBase.stringResolver;
                mutableLiveData.setValue(new OneShotValue(b4_2.C().getString(R.string.change_email_email_saved)));
                LayoutUtilsKt.registerLifecycleHelper(this.viewModel.savedEventData);
                break;
            default:
                this.viewModel.loadingState.j(Boolean.FALSE);
                break;
        }
    }
}
