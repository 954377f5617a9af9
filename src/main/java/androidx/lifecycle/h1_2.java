package androidx.lifecycle;

/**
 * ViewModelStoreOwner under its renamed name: d is its getViewModelStore.
 */
public interface h1_2 extends ViewModelStoreOwner {
    default ViewModelStore d() {
        return getViewModelStore();
    }
}
