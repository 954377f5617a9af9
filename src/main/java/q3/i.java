package q3;

/**
 * Compose's ui-unit precondition helper under its renamed name: b throws IllegalStateException with the message.
 */
public final class i {

    private i() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
