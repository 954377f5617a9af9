package app.di2;

/**
 * Holds one FeatureGraph, fixed at construction; null is not rejected.
 */
public final class ReceiptRefHolder {
    public final FeatureGraph component;

    public ReceiptRefHolder(FeatureGraph component) {
        this.component = component;
    }
}
