package x5;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * The navigation library's NavController under its renamed name: a view of the real controller,
 * which keeps all the state.
 */
public final class y_2 extends app.continuations.NavController {
    public final NavController controller;
    public final State b;

    public y_2(NavController controller) {
        super(controller);
        this.controller = controller;
        this.b = new State(controller);
    }

    public final void a(int resId, Bundle args, a0_2 navOptions) {
        controller.navigate(resId, args, navOptions == null ? null : navOptions.options);
    }

    public final boolean b() {
        return controller.popBackStack();
    }

    public final boolean c(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    /** The controller's back stack, read by the code as the controller's field b. */
    public static final class State {
        public final NavController controller;

        State(NavController controller) {
            this.controller = controller;
        }

        /** The current back stack entry, or null when the back stack is empty. */
        public final u_2 f() {
            NavBackStackEntry entry = controller.getCurrentBackStackEntry();
            return entry == null ? null : new u_2(entry);
        }
    }
}
