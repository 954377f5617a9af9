package platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for Compose's AndroidUiDispatcher as app/render/TaskLambda (kind 13) reads it: the frame
 * callbacks still waiting for the next frame, guarded by lock. The program never builds that kind.
 */
public final class UiDispatcher {
    public final Object lock = new Object();
    public final List<FrameCallbackTask> pendingFrameCallbacks = new ArrayList<>();
}
