package sentryscope;

/** Stands for Sentry's scope as the merged session callback reads it: its options. */
public final class ScopeData {
    public final Object options;

    public ScopeData(Object options) {
        this.options = options;
    }
}
