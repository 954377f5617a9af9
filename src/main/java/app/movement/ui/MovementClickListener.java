/*
 * Handles clicks on the equipment movement screen, with behaviour chosen by the action id fixed at
 * construction. Every branch logs the click and works through the fragment's
 * EquipmentMovementViewModel. Most branches build a DialogData with a confirmation message and
 * pass it to the view model's updateState, each with its own integer code. Action 2 sends a
 * confirm/reject request through EquipmentApi with progress, visibility and error callbacks, and
 * action 5 chooses between refreshing items and asking for confirmation.
 */
package app.movement.ui;

import io.reactivex.functions.Action;
import io.reactivex.Completable;
import android.view.View;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;
import app.draberel.LayoutUtilsKt;
import app.flow2.DialogData;
import equipment.DelegatingConsumer;
import app.common.ErrorLambda;
import app.profile.Profile;
import io.reactivex.functions.Consumer;
import observers.CallbackObserver;
import support2.NullChecks;
import app.ui.helpers.UiHelpers;

import java.time.format.DateTimeFormatter;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.equipment.ConfirmRejectEquipmentMovementReq;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApiDefaults;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;
import ru.zalvevel.slp.helper.StringResolver;

// Dispatches the movement screen's button clicks by action id.
public final class MovementClickListener implements View.OnClickListener {
    /**
     * Values 1, 2, 4 and 5 have their own branches; any other value falls to the default branch
     * and shows the read-confirmation dialog.
     */
    public final int actionId;
    public final MovementFragment fragment;

    public MovementClickListener(MovementFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = actionId;
        MovementFragment target = fragment;
        switch (action) {
            case 1:
                {
                    DateTimeFormatter formatter = MovementFragment.DATE_FORMATTER;
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "MovementFragment");
                    EquipmentMovementViewModel viewModel = target.getMovementViewModel();
                    i0_2 dialogEvent = viewModel.updateState;
                    StringResolver resolver = AppBase.stringResolver;
                    StringResolver strings = b4_2.C();
                    Object value = viewModel.currentMovement.getValue();
                    // currentMovement must already hold a movement when this button is clicked;
                    // the check comes before the cast below.
                    NullChecks.checkNotNull(value);
                    // The message depends on isFixedDocType: the responsibility-task string for
                    // fixed doc types, the movement string otherwise.
                    String message = strings.getString(((EquipmentMovement) value).isFixedDocType()
                            ? R.string.equipment_responsibility_task_confirm_cancel_dialog
                            : R.string.equipment_movement_confirm_cancel_dialog);
                    // The third argument, 4, marks this dialog apart from the others raised here
                    // (3, 1 and 5); the trailing 1018 is the same in every branch.
                    dialogEvent.j(new DialogData(message, null, 4, null, null, null, null, null, 1018));
                    return;
                }
            case 2:
                {
                    DateTimeFormatter formatter = MovementFragment.DATE_FORMATTER;
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "MovementFragment");
                    EquipmentMovementViewModel viewModel = target.getMovementViewModel();
                    EquipmentApi api = viewModel.equipmentApi;
                    // The view model's equipmentId is the only data placed in the request body.
                    String movementId = viewModel.equipmentId;
                    // In the Kotlin default-argument helper, the mask 1 selects the default for
                    // the first parameter, which is why null is passed for it.
                    Completable request = EquipmentApiDefaults.confirmRejectEquipmentMovement$default(api, null,
                            new ConfirmRejectEquipmentMovementReq(movementId), 1, null)
                            .compose(viewModel.progressTransformer())
                            // EquipmentMovementViewModel keeps the io scheduler in mainScheduler, the main one in ioScheduler.
                            .subscribeOn(viewModel.mainScheduler)
                            .observeOn(viewModel.ioScheduler);
                    // MovementFunction and VisibilityRunnable are each built with the same view
                    // model and an integer code, so the two classes supply several different
                    // callbacks below.
                    MovementFunction subscribeCallback = new MovementFunction(viewModel, 1);
                    DelegatingConsumer onSubscribe = new DelegatingConsumer(21, subscribeCallback);
                    Consumer<Object> emptyConsumer = di.c_2.c;
                    Action emptyAction = di.c_2.b;
                    gi.m_2 peek = new gi.m_2(request, onSubscribe, emptyConsumer, emptyAction);
                    VisibilityRunnable finallyAction = new VisibilityRunnable(viewModel, 2);
                    Completable withFinally = new gi.a_2(1, peek, finallyAction);
                    MovementFunction errorCallback = new MovementFunction(viewModel, 3);
                    // doOnError runs errorCallback on failure and still passes the error on
                    // downstream to the observer.
                    Completable withErrorHandling = withFinally.doOnError(new DelegatingConsumer(22, errorCallback));
                    VisibilityRunnable onComplete = new VisibilityRunnable(viewModel, 3);
                    ErrorLambda errorFunction = new ErrorLambda(16);
                    DelegatingConsumer onError = new DelegatingConsumer(23, errorFunction);
                    // The observer receives the error consumer built from ErrorLambda and the
                    // completion runnable built just above.
                    CallbackObserver observer = new CallbackObserver(0, onError, onComplete);
                    withErrorHandling.subscribe(observer);
                    // Keeps the subscription with the view model's other disposables instead of
                    // leaving it untracked.
                    viewModel.disposables.add(observer);
                    return;
                }
            case 4:
                {
                    DateTimeFormatter formatter = MovementFragment.DATE_FORMATTER;
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "MovementFragment");
                    EquipmentMovementViewModel viewModel = target.getMovementViewModel();
                    i0_2 dialogEvent = viewModel.updateState;
                    StringResolver resolver = AppBase.stringResolver;
                    StringResolver strings = b4_2.C();
                    Object value = viewModel.currentMovement.getValue();
                    NullChecks.checkNotNull(value);
                    String message = strings.getString(((EquipmentMovement) value).isFixedDocType()
                            ? R.string.equipment_responsibility_task_confirm_reject_dialog
                            : R.string.equipment_movement_confirm_reject_dialog);
                    // Same pattern as the first branch, but with the reject messages and dialog
                    // code 3.
                    dialogEvent.j(new DialogData(message, null, 3, null, null, null, null, null, 1018));
                    return;
                }
            case 5:
                {
                    DateTimeFormatter formatter = MovementFragment.DATE_FORMATTER;
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "MovementFragment");
                    EquipmentMovementViewModel viewModel = target.getMovementViewModel();
                    MutableLiveData movementData = viewModel.currentMovement;
                    Object value = movementData.getValue();
                    NullChecks.checkNotNull(value);
                    EquipmentMovement movement = (EquipmentMovement) value;
                    String status = movement.getDocType();
                    String receiverId = movement.getOwnerToId();
                    Profile profile = viewModel.profile;
                    // profile must be loaded; a null profile fails here before the comparison.
                    NullChecks.checkNotNull(profile);
                    // Items are refreshed directly only when the receiver is not the current
                    // profile, the doc type is not fixed and the doc type differs from the literal
                    // below; if any of these fails, the accept confirmation is shown. For example,
                    // a movement whose owner-to id equals profile.id always asks for confirmation.
                    if (!NullChecks.areEqual(receiverId, profile.id) && !movement.isFixedDocType() && !NullChecks.areEqual(status,
                            "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0435")) {
                        viewModel.updateItems();
                        LayoutUtilsKt.registerLifecycleHelper(viewModel.results);
                    } else {
                        i0_2 dialogEvent = viewModel.updateState;
                        StringResolver resolver = AppBase.stringResolver;
                        StringResolver strings = b4_2.C();
                        // Reads currentMovement again rather than reusing movement; both come from
                        // the same LiveData.
                        Object current = movementData.getValue();
                        NullChecks.checkNotNull(current);
                        String message = strings.getString(((EquipmentMovement) current).isFixedDocType()
                                ? R.string.equipment_responsibility_task_confirm_accept_dialog
                                : R.string.equipment_movement_confirm_accept_dialog);
                        // Dialog code 1 is used for the accept confirmation.
                        dialogEvent.j(new DialogData(message, null, 1, null, null, null, null, null, 1018));
                    }
                    return;
                }
            default:
                {
                    DateTimeFormatter formatter = MovementFragment.DATE_FORMATTER;
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "MovementFragment");
                    i0_2 dialogEvent = target.getMovementViewModel().updateState;
                    StringResolver resolver = AppBase.stringResolver;
                    // Unlike the other dialogs, the message is fixed and does not depend on
                    // isFixedDocType or on any loaded movement.
                    String message = b4_2.C().getString(R.string.equipment_confirm_read);
                    // Dialog code 5 is used for the read confirmation.
                    dialogEvent.j(new DialogData(message, null, 5, null, null, null, null, null, 1018));
                    return;
                }
        }
    }
}
