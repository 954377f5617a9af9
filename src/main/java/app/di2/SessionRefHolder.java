package app.di2;

/**
 * Holds one FeatureGraph, fixed at construction; null is not rejected.
 */
public final class SessionRefHolder {
    public final FeatureGraph component;

    public SessionRefHolder(FeatureGraph component) {
        this.component = component;
    }
}
