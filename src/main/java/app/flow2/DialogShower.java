/*
 * Observes update-flow values and turns each one into dialog or progress changes on
 * SlpBaseMainActivity. The type fixed at construction decides what kind of value is expected.
 * Types 0, 1 and 3 each own one dialog field on the activity. A present or true value cancels
 * whatever dialog is still in that field, builds a new one wired to MainDialogAction buttons,
 * stores it and shows it, while null or false only cancels it. Type 2 copies download progress
 * into the message view and progress bar, and any other type closes the app once per RunOnce
 * value.
 */
package app.flow2;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.continuation.CoroutineUtils;

import app.draberel.LayoutUtilsKt;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.slp.helper.DownloadProgress;
import ru.zalvevel.slp.helper.RunOnce;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShower implements kotlin.jvm.functions.Function1 {
    // Selects which activity state this observer reacts to
    public final int type;
    public final SlpBaseMainActivity activity;

    public DialogShower(SlpBaseMainActivity slpBaseMainActivity, int type) {
        this.type = type;
        this.activity = slpBaseMainActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SlpBaseMainActivity slpBaseMainActivity = activity;
        switch (kind) {
            case 0:
                String message = (String) value;
                qv.a_2 logger = qv.c_2.a;
                logger.e(LayoutUtilsKt.buildWithSuffix(logger, "SlpBaseMainActivity", "updateAvailableDialog showed: ", message));
                // Cancelling the stored dialog before building a new one means a repeated message
                // replaces the open update dialog rather than leaving two on screen.
                if (message != null) {
                    Dialog dialog = slpBaseMainActivity.updateDialog;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    // MainDialogAction type 4 handles the update choice and type 0 the later
                    // choice. The new dialog is stored before show so the next emission can cancel
                    // it.
                    Dialog showUpdateDialog = slpBaseMainActivity.showUpdateDialog(message, new MainDialogAction(slpBaseMainActivity, 4), new MainDialogAction(slpBaseMainActivity, 0));
                    slpBaseMainActivity.updateDialog = showUpdateDialog;
                    showUpdateDialog.show();
                } else {
                    Dialog dialog2 = slpBaseMainActivity.updateDialog;
                    if (dialog2 != null) {
                        dialog2.cancel();
                    }
                }
                return unit;
            case 1:
                Boolean downloadShown = (Boolean) value;
                qv.a_2 logger2 = qv.c_2.a;
                logger2.e(CoroutineUtils.formatBooleanObjectMessage(logger2, "SlpBaseMainActivity", "downloadDialog showed: ", downloadShown));
                // The value must be a non-null Boolean. True opens a download dialog whose cancel
                // button is MainDialogAction type 3, and false closes it.
                if (downloadShown.booleanValue()) {
                    Dialog dialog3 = slpBaseMainActivity.downloadDialog;
                    if (dialog3 != null) {
                        dialog3.cancel();
                    }
                    Dialog showDownloadDialog = slpBaseMainActivity.showDownloadDialog(new MainDialogAction(slpBaseMainActivity, 3));
                    slpBaseMainActivity.downloadDialog = showDownloadDialog;
                    showDownloadDialog.show();
                } else {
                    Dialog dialog4 = slpBaseMainActivity.downloadDialog;
                    if (dialog4 != null) {
                        dialog4.cancel();
                    }
                }
                return unit;
            case 2:
                DownloadProgress downloadProgress = (DownloadProgress) value;
                // A null progress value leaves the views as they are.
                if (downloadProgress != null) {
                    long passed = downloadProgress.passed;
                    long total = downloadProgress.total;
                    double passedBytes = passed;
                    double totalBytes = total;
                    // Bytes are scaled by 0.001 and truncated. For example, 1,536,000 of 2,048,000
                    // bytes shows as 1536 of 2048, and anything under 1000 bytes shows as 0.
                    int passedKb = (int) (passedBytes * 0.001d);
                    int totalKb = (int) (totalBytes * 0.001d);
                    TextView messageView = slpBaseMainActivity.getMessageView();
                    // The message view and progress bar must already exist when progress arrives,
                    // because checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(messageView);
                    messageView.setText(slpBaseMainActivity.getString(R.string.update_progress, Integer.valueOf(passedKb), Integer.valueOf(totalKb)));
                    ProgressBar progressBar = slpBaseMainActivity.getProgressBar();
                    Intrinsics.checkNotNull(progressBar);
                    // The bar leaves indeterminate mode, and both its max and its progress use the
                    // same truncated kilobyte scale.
                    progressBar.setIndeterminate(false);
                    ProgressBar progressBar2 = slpBaseMainActivity.getProgressBar();
                    Intrinsics.checkNotNull(progressBar2);
                    progressBar2.setMax(totalKb);
                    ProgressBar progressBar3 = slpBaseMainActivity.getProgressBar();
                    Intrinsics.checkNotNull(progressBar3);
                    progressBar3.setProgress(passedKb);
                }
                return unit;
            case 3:
                Boolean errorShown = (Boolean) value;
                qv.a_2 logger3 = qv.c_2.a;
                logger3.e(CoroutineUtils.formatBooleanObjectMessage(logger3, "SlpBaseMainActivity", "downloadErrorDialog showed: ", errorShown));
                // Follows the same pattern for the retry dialog: true shows it with
                // MainDialogAction type 1 as retry and type 2 as cancel, and false closes it.
                if (errorShown.booleanValue()) {
                    Dialog dialog5 = slpBaseMainActivity.retryDialog;
                    if (dialog5 != null) {
                        dialog5.cancel();
                    }
                    Dialog showRetryDialog = slpBaseMainActivity.showRetryDialog(new MainDialogAction(slpBaseMainActivity, 1), new MainDialogAction(slpBaseMainActivity, 2));
                    slpBaseMainActivity.retryDialog = showRetryDialog;
                    showRetryDialog.show();
                } else {
                    Dialog dialog6 = slpBaseMainActivity.retryDialog;
                    if (dialog6 != null) {
                        dialog6.cancel();
                    }
                }
                return unit;
            default:
                RunOnce runOnce = (RunOnce) value;
                // The executed flag makes the shutdown run only the first time a given RunOnce is
                // delivered; later deliveries of the same holder return at once.
                if (runOnce.executed) {
                    return unit;
                }
                runOnce.executed = true;
                qv.a_2 logger4 = qv.c_2.a;
                logger4.i("SlpBaseMainActivity");
                logger4.e("finish app");
                // finishAffinity closes this activity and those below it in its task before
                // System.exit stops the process.
                slpBaseMainActivity.finishAffinity();
                System.exit(0);
                // The throw only ends this branch and runs only if System.exit returns.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
