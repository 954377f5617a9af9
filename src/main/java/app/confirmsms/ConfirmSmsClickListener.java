/*
 * Handles clicks for two buttons of the SMS confirmation screen, chosen by action: 0 logs the
 * click and calls emitNextStep, and any other value logs it and calls requestSmsCode to send a new
 * code. The view model is fetched from the fragment on each click, not stored.
 */
package app.confirmsms;

import android.view.View;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.feature.passwords.confirm_sms.ConfirmSmsFragment;

public final class ConfirmSmsClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmSmsFragment fragment;

    public ConfirmSmsClickListener(ConfirmSmsFragment confirmSmsFragment, int i) {
        this.action = i;
        this.fragment = confirmSmsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UiHelpers.logViewClick(view, "ConfirmSmsFr");
                this.fragment.getConfirmViewModel().emitNextStep();
                break;
            default:
                UiHelpers.logViewClick(view, "ConfirmSmsFr");
                this.fragment.getConfirmViewModel().requestSmsCode();
                break;
        }
    }
}
