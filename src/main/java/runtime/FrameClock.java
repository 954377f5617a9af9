package runtime;

import android.view.Choreographer;

/**
 * Stands for Compose's AndroidUiFrameClock as app/render/TaskLambda (kind 14) reads it: the
 * Choreographer its frame callbacks are posted to.
 */
public final class FrameClock {
    public final Choreographer choreographer;

    public FrameClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
