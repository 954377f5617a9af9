package app.di2;

/**
 * Holds one FeatureGraph, fixed at construction; null is not rejected.
 */
public final class OrderRefHolder {
    public final FeatureGraph component;

    public OrderRefHolder(FeatureGraph component) {
        this.component = component;
    }
}
