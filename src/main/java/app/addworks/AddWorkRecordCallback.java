/*
 * Turns the one-argument events of the add-work screen into state changes on the fragment's view
 * model, and the action value picks the handler. Handlers cover system back, work-type selection,
 * search query edits, comment entry and the scanner result. Each state change runs a compareAndSet
 * loop on the view model's MutableStateFlow, building the new value with UiState.copy and a mask
 * of the fields that keep their value. Comment entry then posts a confirmation dialog whose send
 * action opens the scanner, and the scanner result is handed to scanBarcode.
 */
package app.addworks;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.work2.AddWorkType;

import app.di2.AppBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.flow2.DialogData;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.addition_works.CreateAddWorkRecordFragment;
import ru.zalvevel.slp.helper.StringResolver;

public final class AddWorkRecordCallback implements Function1 {
    public final int action;
    public final CreateAddWorkRecordFragment fragment;

    public AddWorkRecordCallback(CreateAddWorkRecordFragment createAddWorkRecordFragment, int i) {
        this.action = i;
        this.fragment = createAddWorkRecordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        final CreateAddWorkRecordFragment fragment = this.fragment;
        switch (i) {
            case 0:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                qv.a_2 logger = qv.c_2.a;
                logger.i(fragment.tag);
                logger.e("system back action");
                // Sets navigateBack to true, and the composed content reacts to that flag by
                // running its navigation coroutine.
                fragment.getViewModel8().navigateBack();
                return unit;
            case 1:
                AddWorkType it = (AddWorkType) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                qv.a_2 logger2 = qv.c_2.a;
                logger2.i(fragment.tag);
                logger2.e("onWorkTypeClick: " + it);
                MutableStateFlow state = fragment.getViewModel8().state;
                Object value;
                // Mask 215 clears bits 8 and 32, so the clicked type becomes selectedWorkType and
                // commentInput turns true, which opens comment entry for it.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, UiState.copy((UiState) value, null, null, null, it, null, true, false, 215)));
                return unit;
            case 2:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                AddWorkRecordViewModel viewModel2 = fragment.getViewModel8();
                MutableStateFlow state2 = viewModel2.state;
                // An unchanged query returns at once, so the work-type list is not filtered again
                // for the same text.
                if (!Intrinsics.areEqual(((UiState) state2.getValue()).query, it2)) {
                    Object value2;
                    // Mask 249 clears bits 2 and 4, so query and the filtered list are replaced
                    // together and the list stays in step with the text. filterWorkTypes runs
                    // again on every retry of the loop.
                    do {
                        value2 = state2.getValue();
                    } while (!state2.compareAndSet(value2, UiState.copy((UiState) value2, null, it2, viewModel2.filterWorkTypes(it2), null, null, false, false, 249)));
                }
                return unit;
            case 3:
                final String comment = (String) obj;
                Intrinsics.checkNotNullParameter(comment, "it");
                qv.a_2 logger3 = qv.c_2.a;
                logger3.i(fragment.tag);
                logger3.e("onCommentEntered: ".concat(comment));
                AddWorkRecordViewModel viewModel3 = fragment.getViewModel8();
                MutableStateFlow state3 = viewModel3.state;
                Object value3;
                // Mask 207 clears bits 16 and 32, which stores the comment and closes comment
                // input.
                do {
                    value3 = state3.getValue();
                } while (!state3.compareAndSet(value3, UiState.copy((UiState) value3, null, null, null, null, comment, false, false, 207)));
                StringResolver defaultResolver = AppBase.stringResolver;
                StringResolver resolver = b4_2.C();
                // Reads the state again after the update. When no type is selected or its name is
                // null, an empty string takes its place: a null name with comment "x" gives
                // getString(add_works_confirm_message, "", "x").
                AddWorkType addWorkType = ((UiState) state3.getValue()).selectedWorkType;
                String workTypeName;
                if (addWorkType == null || (workTypeName = addWorkType.name) == null) {
                    workTypeName = "";
                }
                String message = resolver.getString(R.string.add_works_confirm_message, workTypeName, comment);
                i0_2 dialogEvents = viewModel3.updateState;
                String title = b4_2.C().getString(R.string.attention);
                String sendText = b4_2.C().getString(R.string.send);
                String cancelText = b4_2.C().getString(R.string.cancel);
                // Confirming opens the barcode scanner; cancelling just closes the dialog
                dialogEvents.j(new DialogData(message, title, 0, null, sendText, cancelText, new AddWorkRecordResetAction(viewModel3, 0), null, 812));
                return unit;
            default:
                // Not null-checked here, because scanBarcode rejects a null barcode through its
                // own parameter check.
                String scanResult = (String) obj;
                qv.a_2 logger4 = qv.c_2.a;
                logger4.i(fragment.tag);
                logger4.e("cameraScannerResult: " + scanResult);
                fragment.getViewModel8().scanBarcode(scanResult);
                return unit;
        }
    }
}
