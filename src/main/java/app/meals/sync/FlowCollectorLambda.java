/*
 * Two Function1 callbacks share one class, and the chosen constructor fixes the kind. Kind 0 is
 * built with two flags, a NavigationController, a flag and a deque. For each back stack entry it
 * receives, it marks both flags and asks the controller to pop that entry. Kind 1 is built with a
 * text field's state, a focus node, a flag, a selection controller and an offset map. It handles a
 * tap on the field by first making sure the field has focus or the keyboard is shown. When the
 * flag is set and the field is focused, it then either passes the tap to the selection controller
 * or moves the cursor to the tapped position.
 */
package app.meals.sync;

import app.query.RangeUtils;

import app.textinput.FieldValue;
import app.textinput.OffsetMap;

import app.taxi.db.HandleState;
import app.taxi.db.InputFieldState;
import app.taxi.db.LayoutResultHolder;
import app.taxi.db.TextCallback;

import support2.FlagHolder;
import support2.NullChecks;

import compose.ui.KeyboardHandle;
import compose.ui.KeyboardHandleImpl;

import app.text3.SelectionController;

import kotlin.Unit;

import app.focus.FocusNode;

import app.geometry.TimeStamped;

import app.continuations.BackStackEntry;

import app.dispatch.StackDeque;

import kotlin.jvm.functions.Function1;

public final class FlowCollectorLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    public FlowCollectorLambda(FlagHolder firstFlag, FlagHolder secondFlag, NavigationController controller, boolean flag, StackDeque deque) {
        this.kind = 0;
        this.first = firstFlag;
        this.second = secondFlag;
        this.third = controller;
        this.flag = flag;
        this.fourth = deque;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                FlagHolder firstFlag = (FlagHolder) obj4;
                FlagHolder secondFlag = (FlagHolder) obj3;
                NavigationController controller = (NavigationController) obj2;
                StackDeque deque = (StackDeque) this.fourth;
                BackStackEntry entry = (BackStackEntry) obj;
                NullChecks.checkParameter(entry, "entry");
                // Both flags are set before popping, so they are already true if the controller's
                // pop calls back into code that reads them.
                firstFlag.value = true;
                secondFlag.value = true;
                controller.popEntry(entry, this.flag, deque);
                break;
            default:
                InputFieldState state = (InputFieldState) obj4;
                FocusNode focusNode = (FocusNode) obj3;
                SelectionController selectionController = (SelectionController) obj2;
                OffsetMap offsetMap = (OffsetMap) this.fourth;
                TimeStamped timeStamped = (TimeStamped) obj;
                // A focused field only shows its keyboard, if one is attached. An unfocused field
                // requests focus instead.
                if (state.hasFocus()) {
                    KeyboardHandle keyboard = state.keyboardController;
                    if (keyboard != null) {
                        ((KeyboardHandleImpl) keyboard).show();
                    }
                } else {
                    FocusNode.requestFocus(focusNode);
                }
                // hasFocus is checked again because the focus request above may already have moved
                // focus to this field.
                if (state.hasFocus() && this.flag) {
                    if (state.getHandleState() == HandleState.Selection) {
                        selectionController.onTap(timeStamped);
                    } else {
                        LayoutResultHolder layoutResult = state.getLayoutResult();
                        if (layoutResult != null) {
                            long position = timeStamped.packedValue;
                            io.sentry.internal.debugmeta.c_2 valueHolder = state.valueHolder;
                            TextCallback onValueChange = state.onValueChange;
                            // Move the cursor to the tapped offset
                            int offset = offsetMap.mapToOriginal(layoutResult.offsetFor(true, position));
                            onValueChange.invoke(FieldValue.copy((FieldValue) valueHolder.b, null, RangeUtils.pack(offset, offset), 5));
                            // The handle switches to cursor mode only when the field has text.
                            if (state.fieldState.annotated.text.length() > 0) {
                                state.handleState.setValue(HandleState.Cursor);
                            }
                        }
                    }
                }
                break;
        }
        return unit;
    }

    public FlowCollectorLambda(InputFieldState state, FocusNode focusNode, boolean flag, SelectionController selectionController, OffsetMap offsetMap) {
        this.kind = 1;
        this.first = state;
        this.second = focusNode;
        this.flag = flag;
        this.third = selectionController;
        this.fourth = offsetMap;
    }
}
