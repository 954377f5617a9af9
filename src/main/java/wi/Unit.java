package wi;

/**
 * Kotlin's Unit under the name these files use: INSTANCE and a are the one instance.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
