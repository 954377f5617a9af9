/*
 * Runs one of four birthdays-screen actions, chosen by the variant passed at construction: opening
 * the employee card for a tapped birthday, saving a newly picked notification time, navigating
 * back once, and handling the system back press. Each action logs under the BirthdaysFragment tag
 * and returns Unit. invoke casts its argument according to the variant, so an instance must be
 * built with the variant that matches what its caller passes; the time picker started by
 * BirthdaysClickListener uses variant 1.
 */
package birthdays;

import androidx.lifecycle.i0_2;

import backpress.BackPressedCallback;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import androidx.core.os.BundleKt;
import app.draberel.LayoutUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import app.logging.LogProvider;
import app.logging.Logger;
import app.util2.AppUtilsKt;

import java.time.LocalTime;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;
import ru.zalvevel.corpapp.feature.birthdays.BirthdaysAlarmReceiver;
import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysFragment;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

public final class BirthdaysActionCallback implements Function1 {

    /**
     * 0 handles a Birthday tap, 1 a LocalTime, 2 a RunOnce, and any other value a
     * BackPressedCallback.
     */
    public final int variant;
    public final BirthdaysFragment birthdaysFragment;

    public BirthdaysActionCallback(BirthdaysFragment birthdaysFragment, int i) {
        this.variant = i;
        this.birthdaysFragment = birthdaysFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return onBirthdayClicked((Birthday) obj);
            case 1:
                return onTimeSelected((LocalTime) obj);
            case 2:
                return onNavigateBack((RunOnce) obj);
            default:
                return onSystemBack((BackPressedCallback) obj);
        }
    }

    /**
     * Shows an EmployeeFragment as a modal dialog on the parent fragment manager, keyed by the
     * birthday's id as employeeId, with withBirthdayReminder passed as false.
     */
    private final Unit onBirthdayClicked(Birthday birthdayItem) {
        NullChecks.checkNotNullParameter(birthdayItem, "birthday");
        Logger logger = LogProvider.LOGGER;
        logger.tag("BirthdaysFragment");
        logger.log("birthday clicked: " + birthdayItem);
        String idBirthday = birthdayItem.getId();
        NullChecks.checkNotNullParameter(idBirthday, "employeeId");
        EmployeeFragment fragment = new EmployeeFragment();
        fragment.setArguments(BundleKt.bundleOf(
                new Pair("employeeId", idBirthday),
                new Pair("isModal", Boolean.TRUE),
                new Pair("withBirthdayReminder", Boolean.FALSE)));
        // No selection callback, so the card shows no select button.
        fragment.employeeData = null;
        fragment.show(this.birthdaysFragment.getParentFragmentManager(), "EmployeeFragment");
        return Unit.INSTANCE;
    }

    /**
     * Acts only when the picked time differs from the stored one. It then changes the settings
     * object in place, saves it through birthdaysStorage, hands the same object back to
     * settingsLiveData, and cancels and re-schedules the birthday alarm. Picking the same time
     * again changes nothing. settingsLiveData's d() must already return settings, otherwise
     * checkNotNull fails.
     */
    private final Unit onTimeSelected(LocalTime localTime) {
        NullChecks.checkNotNullParameter(localTime, "selected");
        Logger logger = LogProvider.LOGGER;
        logger.tag("BirthdaysFragment");
        logger.log("time selected: " + localTime);
        BirthdaysViewModel viewModel = this.birthdaysFragment.getViewModel2();
        i0_2 mutableLiveData = viewModel.settingsLiveData;
        Object settings = mutableLiveData.d();
        NullChecks.checkNotNull(settings);
        BirthdaysSettings birthdaysSettings = (BirthdaysSettings) settings;
        if (!NullChecks.areEqual(birthdaysSettings.getNotificationsTime(), localTime)) {
            birthdaysSettings.setNotificationsTime(localTime);
            viewModel.birthdaysStorage.saveSettings(birthdaysSettings);
            mutableLiveData.j(birthdaysSettings);
            viewModel.alarmScheduler.getClass();
            int requestCode = BirthdaysAlarmReceiver.REQUEST_CODE;
            BirthdayAlarms.cancelAlarm();
            BirthdayAlarms.scheduleAlarm(null);
        }
        return Unit.INSTANCE;
    }

    private final Unit onNavigateBack(RunOnce runOnce) {
        // The executed flag is set before popping, so a RunOnce delivered again does not pop the
        // back stack a second time.
        if (!runOnce.executed) {
            runOnce.executed = true;
            Logger logger = LogProvider.LOGGER;
            logger.tag("BirthdaysFragment");
            logger.log("navigateBack");
            AppUtilsKt.popBackStackFrom(com.bumptech.glide.e_2.k(this.birthdaysFragment), R.id.birthdaysFragment);
        }
        return Unit.INSTANCE;
    }

    /**
     * Makes the same registerLifecycleHelper call on the view model's loadingLiveData as the
     * variant-0 button in BirthdaysClickListener.
     */
    private final Unit onSystemBack(BackPressedCallback callback) {
        NullChecks.checkNotNullParameter(callback, "$this$addCallback");
        Logger logger = LogProvider.LOGGER;
        logger.tag("BirthdaysFragment");
        logger.log("system button pressed");
        LayoutUtilsKt.registerLifecycleHelper(this.birthdaysFragment.getViewModel2().loadingLiveData);
        return Unit.INSTANCE;
    }
}
