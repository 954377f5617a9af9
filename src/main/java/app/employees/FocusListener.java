/*
 * Focus listener for the two route inputs, kind 0 for the first field and any other kind for the
 * second. Every change is logged with the field name and flag, and only gaining focus tells the
 * route view model which field index, 0 or 1, is now active.
 */
package app.employees;

import android.view.View;

import app.continuation.CoroutineUtils;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;

    public final RouteSelectionFragment screen;

    public FocusListener(RouteSelectionFragment routeSelectionFragment, int i) {
        this.kind = i;
        this.screen = routeSelectionFragment;
    }

    private final void onFirstFocusChange(RouteSelectionFragment fragment, boolean hasFocus) {
        qv.a_2 logger = qv.c_2.a;
        logger.e(CoroutineUtils.formatBooleanMessage(logger, fragment.tag, "etFirst.hasFocus=", hasFocus));
        // Losing focus leaves the active field unchanged until another input gains focus.
        if (hasFocus) {
            fragment.getRouteViewModel().selectField(0);
        }
    }

    private final void onSecondFocusChange(RouteSelectionFragment fragment, boolean hasFocus) {
        qv.a_2 logger = qv.c_2.a;
        logger.e(CoroutineUtils.formatBooleanMessage(logger, fragment.tag, "etSecond.hasFocus=", hasFocus));
        if (hasFocus) {
            fragment.getRouteViewModel().selectField(1);
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                onFirstFocusChange(this.screen, hasFocus);
                return;
            default:
                onSecondFocusChange(this.screen, hasFocus);
                return;
        }
    }
}
