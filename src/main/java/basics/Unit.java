package basics;

/**
 * Kotlin's Unit under the name these files use: INSTANCE is the one instance.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
