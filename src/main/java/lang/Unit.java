package lang;

/**
 * Kotlin's Unit under the name these files use: INSTANCE and instance are the one instance.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit instance = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
