package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * The lifecycle library's coroutine scopes under their renamed name: g is an owner's
 * lifecycleScope, i a view model's viewModelScope.
 */
public final class v0_2 {

    private v0_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
