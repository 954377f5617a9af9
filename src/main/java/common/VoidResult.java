package common;

/**
 * Kotlin's Unit under the name these files use: INSTANCE is the one instance.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
