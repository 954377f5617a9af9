package app.di2;

/**
 * Holds one FeatureGraph, fixed at construction; null is not rejected.
 */
public final class ProfileRefHolder {
    public final FeatureGraph component;

    public ProfileRefHolder(FeatureGraph component) {
        this.component = component;
    }
}
