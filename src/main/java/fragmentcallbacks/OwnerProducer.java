package fragmentcallbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's view model lazy: kinds 1, 3 and 9 give the fragment itself,
 * the others the view model store owner that the wrapped producer gives.
 */
public final class OwnerProducer implements Function0<Object> {
    public final int kind;
    public final Object target;

    public OwnerProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 1 || kind == 3 || kind == 9) {
            return (Fragment) target;
        }
        return (ViewModelStoreOwner) ((Function0<?>) target).invoke();
    }
}
