/*
 * Wraps a WindowInsetsCompat so callers can read insets by type mask through impl, which holds the
 * same object.
 */
package app.viewinsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * WindowInsetsCompat under its renamed name: impl.insetsOf(types) gives the insets of those types.
 */
public final class InsetsSnapshot {
    public final WindowInsetsCompat insets;
    public final Impl impl;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsetsCompat insets;

        public Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /**
         * typeMask combines WindowInsetsCompat.Type values, and the result is whatever getInsets
         * returns for them.
         */
        public Insets insetsOf(int typeMask) {
            return insets.getInsets(typeMask);
        }
    }
}
