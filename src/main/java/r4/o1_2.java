package r4;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * AndroidX's WindowInsetsCompat under its renamed name. Its a reads the insets of a type mask
 * (f), whether that type is visible (p) and whether they were consumed (n); the masks are WindowInsetsCompat.Type's.
 */
public final class o1_2 {
    public final WindowInsetsCompat insets;
    public final Impl a;

    public o1_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    /** The top system-window inset in pixels. */
    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public static final class Impl extends l1_2 {
        public final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Sides f(int typeMask) {
            return new Sides(insets.getInsets(typeMask));
        }

        public boolean p(int typeMask) {
            return insets.isVisible(typeMask);
        }

        @Override
        public boolean n() {
            return insets.isConsumed();
        }
    }

    /** Insets in pixels: a left, b top, c right, d bottom. */
    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Sides(Insets insets) {
            this.a = insets.left;
            this.b = insets.top;
            this.c = insets.right;
            this.d = insets.bottom;
        }
    }
}
