package app.lambdas;

/** A composable lambda under the name these composables use (see m1.e_2). */
public final class ComposableLambda extends m1.e_2 {

    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda lambda) {
        super(lambda);
    }
}
