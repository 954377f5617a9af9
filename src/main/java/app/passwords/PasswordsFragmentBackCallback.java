/*
 * Runs one of three navigation steps for the fragment, chosen by action, and each step first
 * passes the "PasswordsFragment" tag and a message to the qv logger. Action 0 finishes the
 * activity on a system back press. Action 1 and any other value receive a RunOnce and act only the
 * first time it is delivered.
 */
package app.passwords;

import android.app.Activity;

import app.util2.AppUtilsKt;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.passwords.PasswordsFragment;
import ru.zalvevel.slp.helper.RunOnce;

public final class PasswordsFragmentBackCallback implements kotlin.jvm.functions.Function1 {

    public final PasswordsFragment fragment;

    public PasswordsFragmentBackCallback(PasswordsFragment passwordsFragment, int i) {
        this.action = i;
        this.fragment = passwordsFragment;
    }

    public final int action;

    @Override
    public final Object invoke(Object obj) {
        String str = "PasswordsFragment";
        switch (this.action) {
            case 0: {
                qv.a_2 logger = qv.c_2.a;
                logger.i(str);
                logger.e("system back pressed");
                Activity activity = fragment.i();
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                RunOnce finishActivity = (RunOnce) obj;
                // executed is set before acting, so a second call with the same RunOnce does
                // nothing and a repeated event cannot navigate twice.
                if (!finishActivity.executed) {
                    finishActivity.executed = true;
                    qv.a_2 logger4 = qv.c_2.a;
                    logger4.i(str);
                    logger4.e("navigateToSmsConfirmation");
                    // popToIfCurrent receives the action id toward confirmSmsFragment together
                    // with the passwordsFragment id.
                    AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.action_passwordsFragment_to_confirmSmsFragment,
                            R.id.passwordsFragment);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                RunOnce finishActivity2 = (RunOnce) obj;
                if (!finishActivity2.executed) {
                    finishActivity2.executed = true;
                    qv.a_2 logger2 = qv.c_2.a;
                    logger2.i(str);
                    logger2.e("finishActivity");
                    Activity activity2 = fragment.i();
                    // If there is no activity, only the flag and the log change.
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
