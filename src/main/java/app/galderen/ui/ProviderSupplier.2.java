package app.galderen.ui;

import runtime.MutableValue;

/**
 * The rest of ProviderSupplier: kind 26, which no caller builds, is Compose's
 * VectorPainter invalidation (it writes the painter's private invalidate-count state, VectorPainter.i); it goes
 * back into ProviderSupplier.invoke's switch at its number once that read is settled.
 */
final class ProviderSupplier {
    public final Object invoke() {
        switch (variant) {
            case 26:
                {
                    // Variant 26 stores Unit into the painter's state and returns it. It has no
                    // fragment role.
                    MutableValue state = ((VectorPainter) this.owner).i;
                    Unit unit = Unit.INSTANCE;
                    state.setValue(unit);
                    return unit;
                }
        }
        throw new IllegalStateException("Unexpected variant: " + variant);
    }
}
