package q8;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * The lifecycle library's ViewModelProvider under its renamed name: q gets or creates the view
 * model kept under a key.
 */
public final class b_2 {
    public final ViewModelProvider provider;

    public b_2(ViewModelStore store, ViewModelProvider.Factory factory, s5.d_2 extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public final ViewModel q(String key, lj.f kClass) {
        return provider.get(key, (Class<ViewModel>) kClass.a());
    }
}
