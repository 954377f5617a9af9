package app.flow;

/**
 * Stands for the keyboard-hidden event app/coroutines/DispatchingLambda (kind 0) emits into its
 * callback flow; only its identity is read.
 */
public final class HideEvent {
}
