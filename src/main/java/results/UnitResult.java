package results;

/**
 * Kotlin's Unit under the name these files use: INSTANCE is the one value.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
