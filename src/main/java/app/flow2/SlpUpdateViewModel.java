/*
 * Turns a set of app versions into the text for an update prompt and publishes it through
 * messageLiveData, beside separate i0_2 holders for state, progress, errors and a close event. The
 * static handleVersions2 decides whether a download is required and stores that in
 * isDownloadRequired. closeAppIfDownloadRequired2 reads that flag later, so it sees false unless
 * handleVersions2 has already run with a forcing case. d calls b(null) on updateJob and
 * cancel(null) on the AppUpdater's coroutine job, each only when it is present.
 */
package app.flow2;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import ru.zalvevel.corpapp.R;

import wj.k1_2;

import ru.zalvevel.slp.helper.AppUpdater;
import ru.zalvevel.slp.helper.AppVersion;
import ru.zalvevel.slp.helper.AppVersion2;

public final class SlpUpdateViewModel extends BaseViewModel {
    public final i0_2 messageLiveData;
    public final i0_2 stateLiveData;
    public final i0_2 progressLiveData;
    public final i0_2 errorLiveData;
    public final i0_2 closeEvent;
    public final AppUpdater updateHelper;
    public k1_2 updateJob;

    public boolean isLoaded;

    public boolean isDownloadRequired;

    public static boolean updateChecked;
    public static boolean updateShown;

    public SlpUpdateViewModel(AppUpdater updateHelper) {
        this.updateHelper = updateHelper;
        messageLiveData = new i0_2();
        stateLiveData = new i0_2();
        progressLiveData = new i0_2();
        errorLiveData = new i0_2();
        closeEvent = new i0_2();
    }


    public static final void handleVersions2(SlpUpdateViewModel viewModel, AppVersion2 appVersions2) {
        String message;

        qv.a_2 logger = qv.c_2.a;
        logger.i("SlpUpdateViewModel");
        logger.e("handleVersions(" + appVersions2 + ")");

        AppVersion latestVersion = appVersions2.available;
        boolean isBlocked = appVersions2.isCurrentBlocked;
        boolean isForceUpdateTesters = appVersions2.forceUpdateTesters;
        AppVersion requiredVersion = appVersions2.required;
        AppVersion currentVersion = appVersions2.current;

        // isDowngrade holds when the available version compares below the current one, and
        // isNewForce holds when the current one compares below the required one.
        boolean isDowngrade = latestVersion.compareTo(currentVersion) < 0;
        boolean isNewForce = currentVersion.compareTo(requiredVersion) < 0;

        // Any one of the four conditions is enough to mark the download as required.
        viewModel.isDownloadRequired = isNewForce || isDowngrade || isForceUpdateTesters || isBlocked;

        if (viewModel.isDownloadRequired) {
            // The order sets priority: downgrade wins over testers, testers over blocked, so the
            // required-version text appears only when isNewForce is the sole reason.
            if (isDowngrade) {
                message = b4_2.C().a(R.string.update_downgrade_message, currentVersion, latestVersion);
            } else if (isForceUpdateTesters) {
                message = b4_2.C().a(R.string.update_force_update_testers, currentVersion);
            } else if (isBlocked) {
                message = b4_2.C().a(R.string.update_blocked_message, currentVersion, latestVersion);
            } else {
                message = b4_2.C().a(R.string.update_required_message, currentVersion, requiredVersion, latestVersion);
            }
        } else {
            message = b4_2.C().a(R.string.update_regular_message, currentVersion, latestVersion);
        }

        String slpUpdate = appVersions2.whatsNew;
        // A whatsNew text is formatted and appended after the main message; when it is null the
        // message is left as it is.
        String successMessage = slpUpdate != null ? b4_2.C().a(R.string.update_whats_new, slpUpdate) : null;
        if (successMessage != null) {
            message = message.concat(successMessage);
        }

        // The combined text goes through tj.u_2.P with "\n" and "<br/>" before it is handed to
        // messageLiveData.j.
        String humanReadableMessage = tj.u_2.P(message, "\n", "<br/>");
        viewModel.messageLiveData.j(humanReadableMessage);
    }


    @Override
    public final void d() {
        k1_2 job = this.updateJob;

        if (job != null) {
            job.b(null);
        }

        kotlinx.coroutines.Job job2 = this.updateHelper.getJob();
        if (job2 != null) {
            job2.cancel(null);
        }
    }

    public final void closeAppIfDownloadRequired2() {
        if (this.isDownloadRequired) {
            // The close event is sent only when the last handleVersions2 call demanded a download;
            // the log line below is written either way.
            q8.j_2.F(this.closeEvent);
        }

        qv.a_2 logger = qv.c_2.a;
        logger.i("SlpUpdateViewModel");
        logger.e("closeAppIfDownloadRequired() isDownloadRequired = " + this.isDownloadRequired);
    }
}
