package app.meals.sync;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import app.zalvevel.dispatch.CollectionUtils;

/**
 * The rest of NavLifecycleObserver: kind 0, Navigation's controller moving its
 * back-stack entries' lifecycles (NavigationController, BackStackEntry and BackStackEntryState are
 * Navigation internals R8 merged; nothing builds them: the program's back stack is the library's own).
 * It goes back with BackStackEntryState.updateState (BackStackEntryState.2.java).
 */
final class NavLifecycleObserver {
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                NavigationController controller = (NavigationController) this.target;
                // The state is stored even without a graph; entries are only updated once a graph
                // exists.
                controller.lifecycleState = event.getTargetState();
                if (controller.graph != null) {
                    for (BackStackEntry entry : (ArrayList<BackStackEntry>) CollectionUtils.copyToList(controller.backStack)) {
                        entry.getClass();
                        BackStackEntryState backStackEntryState = entry.entryState;
                        backStackEntryState.getClass();
                        backStackEntryState.entry.lifecycleState = event.getTargetState();
                        // Each entry's current state follows the owner, but updateState still caps
                        // its registry at the entry's target state.
                        backStackEntryState.currentState = event.getTargetState();
                        backStackEntryState.updateState();
                    }
                    break;
                }
                break;
        }
    }
}
