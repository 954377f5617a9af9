/*
 * Dispatches the auth screen's callbacks by `which`, acting on the fragment's view model, binding
 * and host activity. Branches 0 and 3 switch to step 1 and step 2, 1 and 2 end the screen through
 * a RunOnce, 4 handles system back, and 5 shows the layout for the current step. Branch 6 stores a
 * picked birthday, 7 launches an intent through the fragment's resultLauncher, and 8 and the
 * default set whether the step 1 and step 2 headers can be clicked. Only steps 1 and 2 are valid
 * here; branch 5 throws for any other value.
 */
package auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import binding.AuthFragmentBinding;

import extensions.Extensions;

import helpers.PhoneFormatter;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;
import logging.Logger;

import navigation.Navigator;

import ru.zalvevel.slp.helper.RunOnce;

public final class AuthStepHandler implements Function1 {

    public final int which;

    public final AuthFragment fragment;

    public AuthStepHandler(AuthFragment authFragment, int i2) {
        this.which = i2;
        this.fragment = authFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                this.fragment.getViewModel().setStep(1);
                return Unit.INSTANCE;
            case 1:
                RunOnce runOnce = (RunOnce) obj;
                // The flag is set before navigating, so a RunOnce opens the main activity at most
                // once even if this fires again; if the fragment is detached, the flag is still
                // set and navigation is skipped for good.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("AuthFragment");
                    logger.log("navigate to MainActivity");
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        Navigator.openMainActivity(activity);
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                RunOnce runOnce2 = (RunOnce) obj;
                Activity hostActivity = this.fragment.getActivity();
                // A detached fragment has no activity, and then nothing is finished.
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                return Unit.INSTANCE;
            case 3:
                this.fragment.getViewModel().setStep(2);
                return Unit.INSTANCE;
            case 4:
                AuthViewModel viewModel = this.fragment.getViewModel();
                Integer num = (Integer) viewModel.stepState.getValue();
                // On step 2, back returns to step 1; on step 1 or with no step yet, it triggers
                // messageState instead. The log line is written after either branch.
                if (num == null || num.intValue() != 2) {
                    Extensions.call(viewModel.messageState);
                } else {
                    viewModel.setStep(1);
                }
                Logger backLogger = LogProvider.logger;
                backLogger.tag("AuthFragment");
                backLogger.log("system back button pressed");
                return Unit.INSTANCE;
            case 5:
                Integer step = (Integer) obj;
                Logger logger2 = LogProvider.logger;
                logger2.tag("AuthFragment");
                logger2.log("step showed: " + step);
                int stepValue = step.intValue();
                AuthFragmentBinding authFragmentBinding = this.fragment.binding;
                LinearLayout linearLayoutStep2 = (LinearLayout) authFragmentBinding.step2;
                LinearLayout linearLayoutStep1 = (LinearLayout) authFragmentBinding.step1;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two step
                // layouts is shown.
                if (stepValue == 1) {
                    linearLayoutStep1.setVisibility(0);
                    linearLayoutStep2.setVisibility(8);
                } else if (stepValue == 2) {
                    linearLayoutStep1.setVisibility(8);
                    linearLayoutStep2.setVisibility(0);
                } else {
                    // Any other step fails loudly; for example, 3 throws "unknown step: 3".
                    throw new IllegalStateException("unknown step: " + stepValue);
                }
                return Unit.INSTANCE;
            case 6:
                LocalDate selected = (LocalDate) obj;
                Logger logger3 = LogProvider.logger;
                logger3.tag("AuthFragment");
                logger3.log("birthday selected: " + selected);
                AuthViewModel birthdayViewModel = this.fragment.getViewModel();
                MutableLiveData birthday = birthdayViewModel.birthday;
                // Nothing happens when the same date is picked again. On a change, errorState is
                // set to true only if the phone's extracted digits are 11 characters long, such as
                // 11 digits from a formatted number. A null phone, or a null extract, becomes ""
                // and gives false.
                if (!Intrinsics.areEqual(birthday.getValue(), selected)) {
                    birthday.setValue(selected);
                    MutableLiveData mutableLiveData = birthdayViewModel.errorState;
                    String phone = (String) birthdayViewModel.phone.getValue();
                    String digits;
                    if (phone == null || (digits = PhoneFormatter.extractDigits(phone)) == null) {
                        digits = "";
                    }
                    mutableLiveData.setValue(Boolean.valueOf(digits.length() == 11));
                }
                return Unit.INSTANCE;
            case 7:
                Intent consentIntent = (Intent) obj;
                // The intent received is launched unchanged through the fragment's result
                // launcher.
                this.fragment.resultLauncher.launch(consentIntent);
                return Unit.INSTANCE;
            case 8:
                Boolean loading = (Boolean) obj;
                // The step header is chosen by index: 1 here and 2 in the default branch.
                this.fragment.setStepClickable(1, loading.booleanValue());
                return Unit.INSTANCE;
            // Covers 9 and any other value not matched above.
            default:
                Boolean loading2 = (Boolean) obj;
                this.fragment.setStepClickable(2, loading2.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
