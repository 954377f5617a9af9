package app.continuations;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A navigator's state internals as the merged fragment navigator's observer (NavLifecycleObserver's
 * default kind) reads them: the entries whose transitions are pending and the call that marks
 * one complete. Nothing in the program builds it.
 */
public abstract class ScreenNavigator {
    private final State state = new State();

    public State getState() {
        return state;
    }

    public static class State {
        public final Transitions pendingTransitions = new Transitions();

        /** Drops the entry from the pending transitions. */
        public void markTransitionComplete(BackStackEntry entry) {
            java.util.LinkedHashSet rest = new java.util.LinkedHashSet((Set) pendingTransitions.flow.getValue());
            rest.remove(entry);
            pendingTransitions.flow.setValue(rest);
        }
    }

    public static class Transitions {
        public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(new java.util.LinkedHashSet());
    }
}
