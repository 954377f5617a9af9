package app.flow;

/**
 * Stands for the keyboard-shown event app/coroutines/DispatchingLambda (kind 3) emits into its
 * callback flow; only its identity is read.
 */
public final class UiEvent {
}
