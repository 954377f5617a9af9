/*
 * A small action object shared by several screens, where kind and flag decide what run does to
 * target. Kind 0 hides the Auth1cActivity progress when flag is set, kind 2 posts a dialog on
 * CreateGymRecordsViewModel and reloads its day records, kind 3 clears a loading field on
 * BalanceViewModel, and any other kind casts target to NotificationGroupsViewModel. savePreference
 * instead treats target as a Context and stores flag as a default shared preference.
 */
package auth1c;

import actions.RunAction;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.i0_2;

import app.balance.BalanceViewModel;
import app.di2.AppBase;
import app.flow2.DialogData;
import app.gym.records.CreateGymRecordsViewModel;
import app.notifications.groups2.NotificationGroupsViewModel;

import com.google.android.gms.internal.measurement.b4_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.auth_1c.Auth1cActivity;
import ru.zalvevel.slp.helper.StringResolver;

import tasks.SuccessListener;

public final class PendingActionRunner implements RunAction, SuccessListener {

    /**
     * Chooses the branch in run. target must be of the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: it gates progress, picks the dialog text, picks one of two
     * loading fields, or is the stored preference value.
     */
    public final boolean flag;
    public final Object target;

    @Override
    public void savePreference(Object obj) {
        Context context = (Context) this.target;
        // Writes to the app-wide default preferences with apply, so the write happens
        // asynchronously and no result is reported.
        SharedPreferences.Editor editor = android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("proxy_retention", this.flag);
        editor.apply();
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                Auth1cActivity auth1cActivity = (Auth1cActivity) target;
                int requestCode = Auth1cActivity.REQUEST_CODE;
                if (flag) {
                    auth1cActivity.showProgress(false);
                }
                return;
            }
            case 2: {
                CreateGymRecordsViewModel createGymRecordsViewModel = (CreateGymRecordsViewModel) target;
                i0_2 dialogLiveData = createGymRecordsViewModel.successState;
                // flag picks the notification-created text over the record-created text. The two
                // DialogData calls differ in one other argument as well.
                if (flag) {
                    StringResolver stringResolver = AppBase.appHelper;
                    String message = b4_2.C().getString(R.string.create_gym_records_notif_created);
                    dialogLiveData.j(new DialogData(message, null, 4, null, null, null, null, null, 1018));
                } else {
                    StringResolver stringResolver = AppBase.appHelper;
                    String message = b4_2.C().getString(R.string.create_gym_records_record_created);
                    dialogLiveData.j(new DialogData(message, null, 3, null, null, null, null, null, 1018));
                }
                // Day records are reloaded in both branches, after the dialog is posted.
                createGymRecordsViewModel.fetchDayRecords();
                return;
            }
            case 3: {
                BalanceViewModel balanceViewModel = (BalanceViewModel) target;
                // flag selects the field to reset: pending through setValue, or loadingState
                // otherwise.
                if (flag) {
                    balanceViewModel.pending.setValue(Boolean.FALSE);
                } else {
                    balanceViewModel.loadingState.j(Boolean.FALSE);
                }
                return;
            }
            default: {
                NotificationGroupsViewModel notificationGroupsViewModel = (NotificationGroupsViewModel) target;
                if (flag) {
                    notificationGroupsViewModel.loadingState.j(Boolean.FALSE);
                }
                return;
            }
        }
    }

    public PendingActionRunner(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Fixes kind at 1 with the Context as target, which is what savePreference casts it to.
     */
    public PendingActionRunner(Context context, boolean flag) {
        this.kind = 1;
        this.target = context;
        this.flag = flag;
    }
}
