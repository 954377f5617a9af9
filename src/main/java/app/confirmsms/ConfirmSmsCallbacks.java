/*
 * Function1 callbacks for the SMS confirmation screen, chosen by action. Action 0 handles a system
 * back press by asking the view model for the next step. Actions 1 and 2 consume one-shot RunOnce
 * events, popping this destination or calling finish on the fragment's V(). Any other action hands
 * an Intent to phoneHintLauncher.
 */
package app.confirmsms;

import android.content.Intent;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.passwords.confirm_sms.ConfirmSmsFragment;

import ru.zalvevel.slp.helper.RunOnce;

import app.util2.AppUtilsKt;

import logging.Logger;
import logging.LogProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class ConfirmSmsCallbacks implements Function1 {
    public final int action;
    public final ConfirmSmsFragment fragment;

    public ConfirmSmsCallbacks(ConfirmSmsFragment confirmSmsFragment, int i) {
        this.action = i;
        this.fragment = confirmSmsFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                Logger logger = LogProvider.logger;
                logger.tag("ConfirmSmsFr");
                logger.log("system back button pressed");
                // The incoming argument is ignored; emitNextStep chooses between the set-password
                // and passwords events.
                this.fragment.getConfirmViewModel().emitNextStep();
                return Unit.INSTANCE;
            }
            case 1: {
                RunOnce event = (RunOnce) obj;
                // the event is handled only once
                if (!event.executed) {
                    // Marking executed before navigating means a second delivery of the same event
                    // object is skipped, even if navigation throws.
                    event.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("ConfirmSmsFr");
                    logger.log("navigateBack");
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.confirmSmsFragment);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RunOnce event = (RunOnce) obj;
                // As in action 1, the flag is set before finish is called, so a throwing call
                // still leaves the event marked as used.
                if (!event.executed) {
                    event.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("ConfirmSmsFr");
                    logger.log("finishActivity");
                    this.fragment.V().finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                ConfirmSmsFragment confirmSmsFragment = this.fragment;
                // The cast is outside the try, so a non-Intent argument throws a
                // ClassCastException that is not caught.
                Intent intent = (Intent) obj;
                // If the consent launcher throws, the error is only logged and the screen stays as it
                // is.
                try {
                    confirmSmsFragment.phoneHintLauncher.a(intent);
                } catch (Throwable e) {
                    Timber.e(e);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
