package continuation;

/** Stands for Kotlin's error(message) as the merged Compose code calls it: it throws. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }
}
