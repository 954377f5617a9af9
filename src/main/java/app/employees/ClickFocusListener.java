/*
 * Click handler for the two route inputs: kind 0 targets the first field and any other kind the
 * second. Each click logs the view, moves focus to the matching EditText, then asks the route view
 * model to clear the selection for that field index, 0 or 1.
 */
package app.employees;

import android.view.View;
import android.widget.EditText;

import app.data.FragmentRouteSelectionBinding;

import app.ui.helpers.UiHelpers;

public final class ClickFocusListener implements View.OnClickListener {
    public final int kind;

    public final RouteSelectionFragment screen;

    public final FragmentRouteSelectionBinding inputs;

    public ClickFocusListener(int i, RouteSelectionFragment routeSelectionFragment, FragmentRouteSelectionBinding fragmentRouteSelectionBinding) {
        this.kind = i;
        this.screen = routeSelectionFragment;
        this.inputs = fragmentRouteSelectionBinding;
    }

    private final void focusFirst(View view) {
        RouteSelectionFragment fragment = this.screen;
        UiHelpers.logViewClick(view, fragment.tag);
        ((EditText) this.inputs.etFirst).requestFocus();
        fragment.getRouteViewModel().clearSelection(0);
    }

    private final void focusSecond(View view) {
        RouteSelectionFragment fragment = this.screen;
        UiHelpers.logViewClick(view, fragment.tag);
        ((EditText) this.inputs.etSecond).requestFocus();
        fragment.getRouteViewModel().clearSelection(1);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                focusFirst(view);
                return;
            default:
                focusSecond(view);
                return;
        }
    }
}
