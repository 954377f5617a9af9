package l5;

import androidx.lifecycle.LifecycleOwner;

/**
 * The fragment view's LifecycleOwner under its renamed name; of(owner) sees a real owner through
 * it, its lifecycle being the owner's.
 */
public interface w0_2 extends LifecycleOwner {
    static w0_2 of(LifecycleOwner owner) {
        return owner instanceof w0_2 ? (w0_2) owner : owner::getLifecycle;
    }
}
