package gestures;

/**
 * Stands for Compose's nested-scroll scrolling state as app/coroutines/DispatchingLambda (kind 17)
 * reads it: the axis it scrolls along. The program never builds that kind.
 */
public class ScrollConfig {
    public final ScrollOrientation orientation;

    public ScrollConfig(ScrollOrientation orientation) {
        this.orientation = orientation;
    }
}
