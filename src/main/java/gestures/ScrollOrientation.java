package gestures;

/** Compose's Orientation under the name app/coroutines/DispatchingLambda (kind 17) uses. */
public enum ScrollOrientation {
    Vertical,
    Horizontal
}
