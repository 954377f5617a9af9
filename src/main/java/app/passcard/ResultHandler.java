/*
 * One Function1 shared by several screens, where kind chooses both how target is cast and what the
 * argument means: an error for profiles and calendars, an unread count for the extra screen, a
 * string for disease support, and a Disposable for employee selection, balance and notification
 * groups. The flag gates most branches; in kinds 0, 2, 3, 5 and the default, a false flag makes
 * the call do nothing except the calendar's Timber log.
 */
package app.passcard;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.disease.DiseaseSupportViewModel;

import ru.zalvevel.corpapp.feature.extra.ExtraFragment;

import kotlin.jvm.functions.Function1;

import app.flow2.DialogData;

import kotlin.jvm.internal.Intrinsics;

import employee.selection.EmployeeSelectionViewModel;

import qv.LogProvider;
import qv.Logger;

import app.balance.BalanceViewModel;

import ru.zalvevel.corpapp.R;

import app.calendar.CalendarViewModel;

import app.notifications.groups2.NotificationGroupsViewModel;

import kotlin.Unit;

import app.base.ui.BaseErrorHandler;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public final class ResultHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * This constructor fixes kind 1, the branch that casts target to ExtraFragment.
     */
    public ResultHandler(ExtraFragment extraFragment, boolean z) {
        this.kind = 1;
        this.target = extraFragment;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        boolean z = this.flag;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ProfileViewModel it = (ProfileViewModel) obj2;
                Throwable th = (Throwable) obj;
                if (z) {
                    Intrinsics.checkNotNull(th);
                    it.handleError(th, false, true);
                    it.profileLiveData.j(null);
                    return unit;
                }
                return unit;
            case 1:
                ExtraFragment extraFragment = (ExtraFragment) obj2;
                Integer count = (Integer) obj;
                Logger logger = LogProvider.logger;
                logger.tag("ExtraFragment");
                logger.debug("unreadSupportMessagesCount = " + count);
                // The badge shows only when the flag is set and the count is positive, e.g. flag
                // true with 3 shows "3", and 0 hides it; the text is set either way.
                extraFragment.binding.tvUnreadSupportCount.setVisibility((z && count.intValue() > 0) ? 0 : 8);
                extraFragment.binding.tvUnreadSupportCount.setText(String.valueOf(count));
                return unit;
            case 2:
                DiseaseSupportViewModel diseaseSupportViewModel = (DiseaseSupportViewModel) obj2;
                String str = (String) obj;
                if (z) {
                    Intrinsics.checkNotNull(str);
                    String str2 = "";
                    // An empty string leaves the records sentence empty, so the dialog message is
                    // formatted with an empty string instead of the records line.
                    if (str.length() > 0) {
                        str2 = b4_2.C().getString(R.string.extra_disease_activated_dialog_message_records, str);
                    }
                    i0_2 dialogEvent = diseaseSupportViewModel.successState;
                    String title = b4_2.C().getString(R.string.extra_disease_activated_dialog_title);
                    String text = b4_2.C().getString(R.string.extra_disease_activated_dialog_message, str2);
                    dialogEvent.j(new DialogData(text, title, 0, null, null, null, null, null, 1020));
                    return unit;
                }
                return unit;
            case 3:
                EmployeeSelectionViewModel employeeSelectionViewModel = (EmployeeSelectionViewModel) obj2;
                Disposable result = (Disposable) obj;
                if (z) {
                    // The Disposable argument is ignored; only the flag decides whether
                    // finishEvent fires.
                    employeeSelectionViewModel.finishEvent.j(Boolean.TRUE);
                    return unit;
                }
                return unit;
            case 4:
                BalanceViewModel balanceViewModel = (BalanceViewModel) obj2;
                Disposable apiResult = (Disposable) obj;
                // Exactly one of pending (the refresh of loaded data) or loadingState (the first load) fires for each result.
                if (z) {
                    balanceViewModel.pending.setValue(Boolean.TRUE);
                    return unit;
                }
                balanceViewModel.loadingState.j(Boolean.TRUE);
                return unit;
            case 5:
                CalendarViewModel calendarViewModel = (CalendarViewModel) obj2;
                Throwable th2 = (Throwable) obj;
                // The error is logged before the flag check, so a quiet calendar load still
                // reaches Timber.
                Timber.e(th2);
                if (z) {
                    calendarViewModel.placeholderVisible.j(Boolean.TRUE);
                    Intrinsics.checkNotNull(th2);
                    calendarViewModel.handleError(th2, false, true);
                    return unit;
                }
                return unit;
            // Any kind other than 0 to 5, including negatives, lands here and casts target to
            // NotificationGroupsViewModel.
            default:
                NotificationGroupsViewModel notificationGroupsViewModel = (NotificationGroupsViewModel) obj2;
                Disposable it2 = (Disposable) obj;
                if (z) {
                    notificationGroupsViewModel.loadingState.j(Boolean.TRUE);
                    return unit;
                }
                return unit;
        }
    }

    /**
     * Target must match the chosen kind's cast, or invoke fails with a ClassCastException on its
     * first call.
     */
    public ResultHandler(boolean z, BaseErrorHandler baseErrorHandler, int i) {
        this.kind = i;
        this.flag = z;
        this.target = baseErrorHandler;
    }
}
