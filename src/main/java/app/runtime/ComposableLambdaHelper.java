package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under the names these composables use: a tracked lambda kept by the composition. */
public final class ComposableLambdaHelper {

    private ComposableLambdaHelper() {
    }

    public static m1.e_2 composableLambda(int key, Object block, Object composer) {
        return new m1.e_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, (Composer) composer, 0));
    }
}
