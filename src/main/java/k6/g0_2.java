package k6;

/**
 * The renamed library object app.flow2.CameraScanFragment keeps as logHelper (built with kind 2); the only read
 * is the null check startCameraScanner makes on it, so it carries its kind alone.
 */
public final class g0_2 {
    public final int a;

    public g0_2(int a) {
        this.a = a;
    }
}
