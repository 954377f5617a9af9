package app.di2;

/**
 * Holds one FeatureGraph, fixed at construction; null is not rejected.
 */
public final class CartRefHolder {
    public final FeatureGraph component;

    public CartRefHolder(FeatureGraph component) {
        this.component = component;
    }
}
