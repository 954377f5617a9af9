package app.continuations;

import app.navstate.NavState;
import navigation.RouteController;

/**
 * The navigation library's NavController under the name these files use: a view of the real
 * controller, which keeps all the state; state is its back stack and listeners.
 */
public class NavController extends RouteController {
    public final NavState state;

    public NavController(androidx.navigation.NavController controller) {
        super(controller);
        this.state = new NavState(controller);
    }
}
