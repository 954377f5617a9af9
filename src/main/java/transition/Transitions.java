package transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * AndroidX's TransitionManager under the name the taxi form uses: beginDelayed is
 * beginDelayedTransition, animating the scene root's next layout change.
 */
public final class Transitions {
    private Transitions() {
    }

    public static void beginDelayed(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
