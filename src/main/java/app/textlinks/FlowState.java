package app.textlinks;

import java.util.List;

/**
 * Stands for the text-links layout state as app/dispatch/StateDispatcher kind 16 (never built)
 * reads it: items, the measured link placeables.
 */
public final class FlowState {
    public List items;
}
