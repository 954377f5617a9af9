/*
 * Turns values from the fragment's observed state into screen actions: the type given at
 * construction picks one branch of invoke, and the CameraScanFragment held in viewModel supplies
 * the context, the log tag and the dialog fields. Message branches read a OneShotValue and act
 * only when getIfNotConsumed yields a non-null string. The dialog branches create, show and store
 * a dialog on the fragment, or cancel and clear the stored one when given false or null. Every
 * branch returns Unit.INSTANCE, as the Kotlin function type requires.
 */
package app.flow2;

import android.app.Dialog;

import app.ui.helpers.UiHelpers;
import app.continuation.j1_2;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;

/**
 * One instance serves one branch; types 0 to 9 have their own cases, and any other value falls to
 * the plain toast with true and 12.
 */
public final class ActivityEventHandler implements kotlin.jvm.functions.Function1 {

    public final int type;

    public final CameraScanFragment viewModel;

    public ActivityEventHandler(CameraScanFragment baseActivity, int i) {
        this.type = i;
        this.viewModel = baseActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (type) {
            case 0:
                {
                    // A consumed value yields null here, so a message already shown is not shown
                    // again when the same wrapper reaches this handler twice.
                    String message = (String) ((OneShotValue) p0).getIfNotConsumed();
                    if (message != null) {
                        UiHelpers.showErrorToast(this.viewModel.V(), message, true, 4);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String message = (String) ((OneShotValue) p0).getIfNotConsumed();
                    if (message != null) {
                        UiHelpers.showSuccessToast(this.viewModel.V(), message, true, 4);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // RunOnce is checked and marked by hand: executed is set before navigating, so
                    // the same event object passed again does nothing.
                    RunOnce event = (RunOnce) p0;
                    if (!event.executed) {
                        event.executed = true;
                        this.viewModel.navigateToAuthScreen();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Unboxing throws a NullPointerException if a null reaches this branch.
                    boolean show = (Boolean) p0;
                    qv.a_2 logger = qv.c_2.a;
                    CameraScanFragment fragment = this.viewModel;
                    logger.e(j1_2.o(logger, fragment.logTag, "blockingProgressDialog showed: ", show));
                    h.f progressDialog;
                    // A true value always builds a fresh dialog, which is stored below; a false
                    // one cancels whatever blockingProgressDialog holds and then stores null, so a
                    // later false finds nothing to cancel.
                    if (show) {
                        progressDialog = UiHelpers.createProgressDialog(fragment.V());
                        progressDialog.show();
                    } else {
                        Dialog dialog = fragment.blockingProgressDialog;
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        progressDialog = null;
                    }
                    fragment.blockingProgressDialog = progressDialog;
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    // Unlike the other message branches, this one logs the text under the
                    // fragment's tag before the toast, and it passes false and 6.
                    String message = (String) ((OneShotValue) p0).getIfNotConsumed();
                    if (message != null) {
                        qv.a_2 logger = qv.c_2.a;
                        CameraScanFragment fragment = this.viewModel;
                        logger.i(fragment.logTag);
                        logger.e("Api error showed: ".concat(message));
                        UiHelpers.showErrorToast(fragment.V(), message, false, 6);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    DialogData dialogData = (DialogData) p0;
                    qv.a_2 logger = qv.c_2.a;
                    CameraScanFragment fragment = this.viewModel;
                    logger.i(fragment.logTag);
                    logger.e("alertDialog showed: " + dialogData);
                    // A non-null DialogData shows an OK dialog whose single handler is
                    // DialogResultHandler type 0, and the dialog is kept in messageDialog; null
                    // acts as the signal to cancel and clear that field.
                    if (dialogData != null) {
                        (fragment.messageDialog = fragment.createOkDialog(dialogData.title, dialogData.message,
                                new DialogResultHandler(fragment, dialogData, 0), dialogData.code,
                                dialogData.data, dialogData.yesBtn)).show();
                    } else {
                        Dialog dialog = fragment.messageDialog;
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        fragment.messageDialog = null;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    DialogData dialogData = (DialogData) p0;
                    qv.a_2 logger = qv.c_2.a;
                    CameraScanFragment fragment = this.viewModel;
                    logger.i(fragment.logTag);
                    logger.e("confirmDialog showed: " + dialogData);
                    // DialogResultHandler types 1, 2 and 3 are passed in that order, each bound to
                    // the same DialogData, and the result is kept in confirmDialog so a later null
                    // can cancel it.
                    if (dialogData != null) {
                        (fragment.confirmDialog = fragment.createYesNoDialog(dialogData.title, dialogData.message,
                                new DialogResultHandler(fragment, dialogData, 1), new DialogResultHandler(fragment, dialogData, 2),
                                new DialogResultHandler(fragment, dialogData, 3), dialogData.code, dialogData.data,
                                dialogData.yesBtn, dialogData.noBtn)).show();
                    } else {
                        Dialog dialog = fragment.confirmDialog;
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        fragment.confirmDialog = null;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    // Cases 7, 8 and 9 repeat the plain, error and success toasts with false in
                    // place of true; the default branch is the plain toast with true.
                    String message = (String) ((OneShotValue) p0).getIfNotConsumed();
                    if (message != null) {
                        UiHelpers.showPlainToast(this.viewModel.V(), message, false, 12);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    String message = (String) ((OneShotValue) p0).getIfNotConsumed();
                    if (message != null) {
                        UiHelpers.showErrorToast(this.viewModel.V(), message, false, 4);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    String message = (String) ((OneShotValue) p0).getIfNotConsumed();
                    if (message != null) {
                        UiHelpers.showSuccessToast(this.viewModel.V(), message, false, 4);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String message = (String) ((OneShotValue) p0).getIfNotConsumed();
                    if (message != null) {
                        UiHelpers.showPlainToast(this.viewModel.V(), message, true, 12);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
