package l5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The fragment view's LifecycleOwner under its renamed name; of(owner) sees a real owner through
 * it, its lifecycle being the owner's.
 */
public interface w0_2 extends LifecycleOwner {
    static w0_2 of(LifecycleOwner owner) {
        return owner instanceof w0_2 ? (w0_2) owner : new Owner(owner);
    }

    /** One real owner seen through this name. */
    final class Owner implements w0_2 {
        public final LifecycleOwner owner;

        Owner(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public Lifecycle getLifecycle() {
            return owner.getLifecycle();
        }
    }
}
