package app.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under the names these composables use: a tracked lambda kept by the composition. */
public final class ComposableLambdaHelper {

    private ComposableLambdaHelper() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true, block, (Composer) composer, 0));
    }
}
