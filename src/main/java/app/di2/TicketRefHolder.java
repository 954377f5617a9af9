package app.di2;

/**
 * Holds one FeatureGraph, fixed at construction; null is not rejected.
 */
public final class TicketRefHolder {
    public final FeatureGraph component;

    public TicketRefHolder(FeatureGraph component) {
        this.component = component;
    }
}
