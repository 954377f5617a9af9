package app.work;

/**
 * Kotlin's AutoCloseable helpers under their renamed name: i closes the resource once its block
 * is done, adding a failure of the close to the block's own failure (closeFinally).
 */
public final class h0_2 {
    private h0_2() {
    }

    public static void i(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
