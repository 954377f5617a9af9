/*
 * Reacts to switch toggles on three screens, chosen by kind: the fact-time switch of the
 * create-for-time form, the fact switch of the leave-company form and the birthday notification
 * switch. owner and target are untyped, and each kind casts them to its own pair. A mismatched
 * kind or argument order therefore throws ClassCastException.
 */
package app.applications4;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.ui.holders.CreateLeaveCompanyBinding;

import birthdays.BirthdayAlarms;
import birthdays.BirthdaysViewModel;

import torsatix.BirthdaysSettingsBinding;

import c7.s;

import com.google.android.material.button.MaterialButton;

import app.base.CreateLeaveViewModel;

import app.continuation.CoroutineUtils;

import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeFragment;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAlarmReceiver;
import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysFragment;

import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Kinds 0 and 1 expect the binding here; the default kind expects the BirthdaysFragment.
     */
    public final Object owner;
    /**
     * Kinds 0 and 1 expect the fragment here; the default kind expects the
     * BirthdaysSettingsBinding.
     */
    public final Object target;

    public SwitchCheckListener(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int kind = this.kind;
        Object target = this.target;
        Object obj = this.owner;
        switch (kind) {
            case 0: {
                CreateLeaveCompanyBinding binding = (CreateLeaveCompanyBinding) obj;
                CreateForTimeFragment fragment = (CreateForTimeFragment) target;
                qv.a_2 logger = qv.c_2.a;
                logger.e(CoroutineUtils.formatBooleanMessage(logger, "CreateForTimeFr", "switchFactTime.isChecked=", z));
                ((MaterialButton) binding.btnToTime).setEnabled(!z);
                ((MaterialButton) binding.btnToTime).setAlpha(z ? 0.4f : 1.0f);
                MutableLiveData mutableLiveData = fragment.getViewModel().isFact;
                // isFact is written only when it changes. The click listener's interval check lets
                // a start that is not before the end pass while isFact is TRUE.
                if (!Intrinsics.areEqual(mutableLiveData.getValue(), z)) {
                    mutableLiveData.setValue(z);
                }
                return;
            }
            case 1: {
                CreateLeaveCompanyBinding binding2 = (CreateLeaveCompanyBinding) obj;
                CreateLeaveCompanyFragment leaveFragment = (CreateLeaveCompanyFragment) target;
                qv.a_2 logger2 = qv.c_2.a;
                logger2.e(CoroutineUtils.formatBooleanMessage(logger2, "CreateLeaveCompanyFr", "switchFact.isChecked=", z));
                binding2.btnToDate.setEnabled(!z);
                binding2.btnToDate.setAlpha(z ? 0.4f : 1.0f);
                CreateLeaveViewModel viewModel = leaveFragment.getViewModel();
                // The leave view model keeps isFact as a plain boolean, so unlike kind 0 the form
                // is refreshed directly below.
                if (viewModel.isFact != z) {
                    viewModel.isFact = z;
                }
                // The form is refreshed only once validateInterval() is true.
                if (leaveFragment.validateInterval()) {
                    leaveFragment.updateDescription();
                }
                return;
            }
            default: {
                BirthdaysFragment birthdaysFragment = (BirthdaysFragment) obj;
                BirthdaysSettingsBinding binding3 = (BirthdaysSettingsBinding) target;
                UiHelpers.logViewClick(compoundButton, "BirthdaysFragment");
                BirthdaysViewModel viewModel26 = birthdaysFragment.getViewModel2();
                MutableLiveData settingsLiveData = viewModel26.settingsLiveData;
                Object d2 = settingsLiveData.getValue();
                Intrinsics.checkNotNull(d2);
                BirthdaysSettings birthdaysSettings = (BirthdaysSettings) d2;
                // Settings are changed, saved and republished only on a real change. The alarm is
                // cancelled in both branches and scheduled again only when enabling.
                if (!Intrinsics.areEqual(birthdaysSettings.getShowNotifications(), z)) {
                    birthdaysSettings.setShowNotifications(z);
                    viewModel26.birthdaysStorage.saveSettings(birthdaysSettings);
                    settingsLiveData.setValue(birthdaysSettings);
                    if (z) {
                        int requestCode = BirthdaysAlarmReceiver.REQUEST_CODE;
                        BirthdayAlarms.INSTANCE.cancelAlarm();
                        BirthdayAlarms.INSTANCE.scheduleAlarm(null);
                    } else {
                        int requestCode = BirthdaysAlarmReceiver.REQUEST_CODE;
                        BirthdayAlarms.INSTANCE.cancelAlarm();
                    }
                }
                // This visibility update runs even when the setting did not change, so the shown
                // section always follows the switch.
                s.a((ConstraintLayout) binding3.a, null);
                ((LinearLayout) binding3.f).setVisibility(z ? 0 : 8);
                return;
            }
        }
    }
}
