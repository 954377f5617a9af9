package platform;

import android.view.Choreographer;

/**
 * Stands for the frame callback Compose's frame clock posts to the Choreographer, as
 * app/render/TaskLambda (kinds 13 and 14) removes it again.
 */
public interface FrameCallbackTask extends Choreographer.FrameCallback {
}
