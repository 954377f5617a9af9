package m1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under its short name: a tracked lambda kept by the composition. */
public final class j_2 {

    private j_2() {
    }

    public static e_2 c(int key, Object block, Object composer) {
        return new e_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, (Composer) composer, 0));
    }
}
