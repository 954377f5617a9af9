package unit;

/**
 * Kotlin's Unit under the name these files use: INSTANCE is the one instance.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
