/*
 * Rx Action callbacks for ConfirmSmsViewModel, chosen by action: 0 and 1 both set loadingState to
 * false, and any other value marks the session initialized and posts a DialogData carrying the
 * sms-sent string to successState.
 */
package app.confirmsms;

import androidx.lifecycle.MutableLiveData;


import app.di2.AppBase;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.StringResolver;

import app.flow2.DialogData;

import io.reactivex.functions.Action;

public final class ConfirmSmsRunnable implements Action {
    public final int action;
    public final ConfirmSmsViewModel viewModel;

    public ConfirmSmsRunnable(ConfirmSmsViewModel confirmSmsViewModel, int i) {
        this.action = i;
        this.viewModel = confirmSmsViewModel;
    }

    @Override
    public final void run() {
        int action = this.action;
        ConfirmSmsViewModel confirmSmsViewModel = this.viewModel;
        switch (action) {
            case 0:
                confirmSmsViewModel.loadingState.j(Boolean.FALSE);
                return;
            case 1:
                confirmSmsViewModel.loadingState.j(Boolean.FALSE);
                return;
            default: {
                // With initialized set, a ConfirmSmsViewModel built later for this session skips
                // the automatic requestSmsCode in its constructor.
                confirmSmsViewModel.session.initialized = true;
                androidx.lifecycle.i0_2 mutableLiveData = confirmSmsViewModel.successState;
                StringResolver stringResolver = AppBase.appHelper;
                // The message text is resolved through AppBase.appHelper each time this runs.
                String strA = stringResolver.getString(R.string.passwords_sms_code_sms_sent);
                mutableLiveData.j(new DialogData(strA, null, 0, null, null, null, null, null, 1022));
                return;
            }
        }
    }
}
