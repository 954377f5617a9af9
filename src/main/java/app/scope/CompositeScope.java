package app.scope;

/**
 * Holds three values that its users read back by position (primary, secondary, tertiary).
 */
public final class CompositeScope {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CompositeScope(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
