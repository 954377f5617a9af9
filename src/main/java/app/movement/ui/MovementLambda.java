/*
 * Dispatches four fragment callbacks by caseIndex, each using the fragment captured at
 * construction plus one argument from the caller. Case 0 logs a system back press and fires the
 * view model's back-pressed signal. Case 1 runs a calendar load through a RunOnce, and case 2
 * takes a pending comment and, if there is one, shows a dialog to edit it. Every other index
 * performs a guarded one-time navigation back.
 */
package app.movement.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backpress.BackPressCallback;

import kotlin.Unit;

import dialogs.DialogFactory;

import fragments.HostActivity;

import kotlin.jvm.functions.Function1;

import java.time.format.DateTimeFormatter;

import app.ui.dialog.DismissDialogListener;

import logging.LogProvider;
import logging.Logger;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;

import signals.SignalUtils;

import support2.NullChecks;
import support2.ObjectHolder;

import app.birthdays.selection.InputTextWatcher;

public final class MovementLambda implements Function1 {
    public final int caseIndex;
    public final MovementFragment fragment;

    public MovementLambda(MovementFragment movementFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = movementFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MovementFragment movementFragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                BackPressCallback addCallback = (BackPressCallback) obj;
                DateTimeFormatter dateTimeFormatter = MovementFragment.dateFormatter;
                NullChecks.checkParam(addCallback, "$this$addCallback");
                Logger logger = LogProvider.INSTANCE;
                logger.tag("MovementFragment");
                logger.info("system back button clicked");
                SignalUtils.fire(movementFragment.getViewModel().backPressedEvent);
                return unit;
            }
            case 1: {
                RunOnce loadCalendar = (RunOnce) obj;
                DateTimeFormatter dateTimeFormatter2 = MovementFragment.dateFormatter;
                // Running the provider through runOnce leaves it to the RunOnce to decide whether
                // later invocations run it again.
                loadCalendar.runOnce(new MovementFragmentProvider(movementFragment, 0));
                return unit;
            }
            case 2: {
                OneShotValue oneShotValue = (OneShotValue) obj;
                DateTimeFormatter dateTimeFormatter3 = MovementFragment.dateFormatter;
                // take() is called on every invocation. The dialog is built only when it yields a
                // non-null comment, so a null result leaves the screen unchanged.
                String comment = (String) oneShotValue.take();
                if (comment != null) {
                    // The holder exists before the dialog so the cancel listener below can capture
                    // it. Its value is filled in only once the dialog has been created.
                    ObjectHolder dialogHolder = new ObjectHolder();
                    HostActivity hostActivityT = movementFragment.requireHostActivity();
                    Dialog dialog = null;
                    // Inflation uses requireHostActivity, which must succeed, while the dialog
                    // itself is created only if getHostActivity returns non-null.
                    View view = View.inflate(hostActivityT, R.layout.cu_dialog_edit_comment, null);
                    View viewFindViewById = view.findViewById(R.id.tv_title);
                    NullChecks.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                    TextView titleView = (TextView) viewFindViewById;
                    View viewFindViewById2 = view.findViewById(R.id.et_comment);
                    NullChecks.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
                    EditText etComment = (EditText) viewFindViewById2;
                    View viewFindViewById3 = view.findViewById(R.id.btn_ok);
                    NullChecks.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
                    TextView okButton = (TextView) viewFindViewById3;
                    View viewFindViewById4 = view.findViewById(R.id.btn_cancel);
                    NullChecks.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
                    TextView cancelButton = (TextView) viewFindViewById4;
                    titleView.setText(R.string.equipment_input_comment);
                    // OK starts disabled; only the InputTextWatcher attached below can change that
                    // as the text is edited.
                    okButton.setEnabled(false);
                    etComment.setText(comment);
                    // Setting the selection to the comment's length puts the cursor after the
                    // prefilled text.
                    etComment.setSelection(comment.length());
                    etComment.addTextChangedListener(new InputTextWatcher(14, okButton, movementFragment));
                    okButton.setOnClickListener(new ClearClickListener(movementFragment, 3));
                    cancelButton.setOnClickListener(new DismissDialogListener(dialogHolder, 9));
                    HostActivity hostActivityI = movementFragment.getHostActivity();
                    if (hostActivityI != null) {
                        dialog = DialogFactory.createDialog(hostActivityI, view);
                    }
                    // With no host activity the holder keeps null and nothing is shown.
                    dialogHolder.value = dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return unit;
            }
            default: {
                // Any caseIndex other than 0, 1 and 2 lands here, and the argument must be a
                // RunOnce.
                RunOnce navigateBack = (RunOnce) obj;
                DateTimeFormatter dateTimeFormatter4 = MovementFragment.dateFormatter;
                if (!navigateBack.executed) {
                    // executed is set before navigating, so later invocations with the same
                    // RunOnce skip both the log and the pop.
                    navigateBack.executed = true;
                    DateTimeFormatter dateTimeFormatter5 = MovementFragment.dateFormatter;
                    Logger logger2 = LogProvider.INSTANCE;
                    logger2.tag("MovementFragment");
                    logger2.info("navigateBack");
                    // The back stack is popped only when the current destination is
                    // movementFragment.
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(movementFragment), R.id.movementFragment);
                }
                return unit;
            }
        }
    }
}
