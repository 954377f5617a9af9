package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * Hands on to FragmentManager's package-private members that the fragment-manager code R8 merged
 * into app/shared/ComponentHolder reads (its back callback and fragment store; the program never
 * constructs those kinds). Only reachable from this package.
 */
public final class FragmentManagerAccess {
    private FragmentManagerAccess() {
    }

    /** The manager's endAnimatingAwayFragments: completes the running effects of each active container. */
    public static void endAnimatingAwayFragments(FragmentManager manager) {
        for (FragmentStateManager state : manager.getFragmentStore().getActiveFragmentStateManagers()) {
            ViewGroup container = state.getFragment().mContainer;
            if (container != null) {
                SpecialEffectsController.getOrCreateController(container, manager.getSpecialEffectsControllerFactory())
                        .forceCompleteAllOperations();
            }
        }
    }

    /** Enqueues the manager's PrepareBackStackTransitionState, as its back callback does when a back gesture starts. */
    public static void prepareBackStackTransition(FragmentManager manager) {
        manager.prepareBackStackTransition();
    }

    /** The fragment with this internal id among the manager's fragments and their children. */
    public static Fragment findFragmentByWho(FragmentManager manager, String who) {
        return manager.findFragmentByWho(who);
    }
}
