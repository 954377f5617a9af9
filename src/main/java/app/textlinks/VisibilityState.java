package app.textlinks;

import androidx.compose.runtime.State;

/**
 * Stands for a text link's interaction state as app/dispatch/StateDispatcher kind 15 (never built)
 * reads it: whether the link is hovered or focused.
 */
public final class VisibilityState {
    public State hoveredState;
    public State focusedState;
}
