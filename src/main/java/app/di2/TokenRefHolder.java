package app.di2;

/**
 * Holds one FeatureGraph, fixed at construction; null is not rejected.
 */
public final class TokenRefHolder {
    public final FeatureGraph component;

    public TokenRefHolder(FeatureGraph component) {
        this.component = component;
    }
}
