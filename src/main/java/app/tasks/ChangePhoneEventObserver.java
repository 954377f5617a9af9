/*
 * Reacts to two one-off events of the change-phone screen, picked by kind. Kind 0 launches the
 * phone hint launcher with the given consent intent, and any other kind consumes a RunOnce event
 * by leaving the screen. Both return Unit.INSTANCE.
 */
package app.tasks;

import android.content.Intent;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneFragment;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

import logging.Logger;
import logging.LogProvider;

import app.util2.AppUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import timber.log.Timber;

public final class ChangePhoneEventObserver implements Function1 {
    public final int kind;
    public final ChangePhoneFragment fragment;

    public ChangePhoneEventObserver(ChangePhoneFragment changePhoneFragment, int kind) {
        this.kind = kind;
        this.fragment = changePhoneFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        ChangePhoneFragment changePhoneFragment = this.fragment;
        switch (kind) {
            case 0: {
                Intent intent = (Intent)object;
                NullChecks.checkNotNullParameter(intent, "consentIntent");
                try {
                    // A failing launch is only logged through Timber, and the screen stays as it
                    // is.
                    changePhoneFragment.phoneHintLauncher.launch(intent);
                }
                catch (Throwable throwable) {
                    Timber.e(throwable);
                }
                break;
            }
            default: {
                RunOnce runOnce = (RunOnce)object;
                // The executed flag is set before navigating, so a RunOnce object seen twice leads
                // to only one popBackStack call.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("ChangePhoneFragment");
                    logger.log("navigate back");
                    AppUtilsKt.popBackStack(com.bumptech.glide.e_2.k(changePhoneFragment), R.id.changePhoneFragment);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
