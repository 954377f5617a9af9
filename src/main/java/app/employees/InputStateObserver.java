/*
 * Observer callback that pushes route view model state into the layout, chosen by kind: 0 applies
 * the focused field index, 1 the proceed flag, 2 the first input text, and any other kind the
 * second input text. Each branch logs the value, changes the view only when needed, and returns
 * Unit.
 */
package app.employees;

import android.text.Editable;
import android.widget.EditText;

import app.data.FragmentRouteSelectionBinding;

import com.google.android.material.button.MaterialButton;

import app.draberel.LayoutUtilsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InputStateObserver implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final RouteSelectionFragment screen;

    public final FragmentRouteSelectionBinding inputs;

    public InputStateObserver(int i, RouteSelectionFragment routeSelectionFragment, FragmentRouteSelectionBinding fragmentRouteSelectionBinding) {
        this.kind = i;
        this.screen = routeSelectionFragment;
        this.inputs = fragmentRouteSelectionBinding;
    }

    private final Unit onFocusedChanged(RouteSelectionFragment fragment, FragmentRouteSelectionBinding binding, Integer focused) {
        qv.a_2 logger = qv.c_2.a;
        logger.i(fragment.tag);
        logger.e("focused=" + focused);
        // Focus moves only when the index names a field that is not already focused: 0 focuses
        // etFirst, 1 focuses etSecond, and null or any other index changes nothing, so
        // requestFocus is not repeated for a state the view already has.
        if (focused == null || focused.intValue() != 0 || ((EditText) binding.etFirst).isFocused()) {
            if (focused != null && focused.intValue() == 1 && !((EditText) binding.etSecond).isFocused()) {
                ((EditText) binding.etSecond).requestFocus();
            }
        } else {
            ((EditText) binding.etFirst).requestFocus();
        }
        return Unit.INSTANCE;
    }

    private final Unit onFirstInputChanged(RouteSelectionFragment fragment, FragmentRouteSelectionBinding binding, String firstText) {
        qv.a_2 logger = qv.c_2.a;
        logger.e(LayoutUtilsKt.buildWithSuffix(logger, fragment.tag, "firstInput=", firstText));
        EditText firstInput = (EditText) binding.etFirst;
        Editable text = firstInput.getText();
        String currentText = text != null ? text.toString() : null;
        // Writing only on a difference keeps an attached text watcher, which starts an address
        // search, from running again for an echo of the same value; areEqual also treats a null
        // Editable and a null value as equal.
        if (!Intrinsics.areEqual(currentText, firstText)) {
            firstInput.setText(firstText);
            // The cursor goes to the end of the new text: setting "Main St " leaves it at 8.
            firstInput.setSelection(firstInput.getText().length());
        }
        return Unit.INSTANCE;
    }

    private final Unit onSecondInputChanged(RouteSelectionFragment fragment, FragmentRouteSelectionBinding binding, String text) {
        qv.a_2 logger = qv.c_2.a;
        logger.e(LayoutUtilsKt.buildWithSuffix(logger, fragment.tag, "secondInput=", text));
        EditText secondInput = (EditText) binding.etSecond;
        Editable editable = secondInput.getText();
        String currentText = editable != null ? editable.toString() : null;
        // Same guard and cursor move as for the first field, applied to etSecond.
        if (!Intrinsics.areEqual(currentText, text)) {
            secondInput.setText(text);
            secondInput.setSelection(secondInput.getText().length());
        }
        return Unit.INSTANCE;
    }

    private final Unit onProceedVisibleChanged(RouteSelectionFragment fragment, FragmentRouteSelectionBinding binding, Boolean visible) {
        qv.a_2 logger = qv.c_2.a;
        logger.e(LayoutUtilsKt.buildWithString(logger, fragment.tag, "proceedBtnVisible=", visible));
        MaterialButton materialButton = (MaterialButton) binding.proceedButton;
        // When the flag is false the proceed button is disabled, not hidden.
        materialButton.setEnabled(visible);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return onFocusedChanged(this.screen, this.inputs, (Integer) obj);
            case 1:
                return onProceedVisibleChanged(this.screen, this.inputs, (Boolean) obj);
            case 2:
                return onFirstInputChanged(this.screen, this.inputs, (String) obj);
            default:
                return onSecondInputChanged(this.screen, this.inputs, (String) obj);
        }
    }
}
