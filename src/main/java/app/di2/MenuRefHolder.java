package app.di2;

/**
 * Holds one FeatureGraph, fixed at construction; null is not rejected.
 */
public final class MenuRefHolder {
    public final FeatureGraph component;

    public MenuRefHolder(FeatureGraph component) {
        this.component = component;
    }
}
