package h;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStore;

/**
 * AppCompatActivity under its renamed name, with the short names its subclasses call.
 */
public class h_2 extends app.fragment.FragmentHostActivity {
    public final ViewModelStore d() {
        return getViewModelStore();
    }

    /**
     * registerForActivityResult with the callback first, as the decompiled subclasses call it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final androidx.activity.result.ActivityResultLauncher registerForActivityResult(
            androidx.activity.result.ActivityResultCallback callback,
            androidx.activity.result.contract.ActivityResultContract contract) {
        return new app.result.ResultLauncher(registerForActivityResult(contract, callback));
    }

    /** registerForActivityResult (callback first) giving the launcher under its renamed name. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final e.g_2 n(androidx.activity.result.ActivityResultCallback callback,
            androidx.activity.result.contract.ActivityResultContract contract) {
        return new e.g_2(registerForActivityResult(contract, callback));
    }

    /** The default view model creation extras under their renamed name. */
    public final s5.d_2 c() {
        return new s5.d_2(getDefaultViewModelCreationExtras());
    }

    /** The default view model factory under its renamed type. */
    @Override
    public androidx.lifecycle.e1_2 getDefaultViewModelProviderFactory() {
        return androidx.lifecycle.e1_2.wrap(super.getDefaultViewModelProviderFactory());
    }

    /** The default creation extras, copied, under the name BaseActivity reads them by. */
    @Override
    public app.extras.MutableExtras getDefaultViewModelCreationExtras() {
        return new app.extras.MutableExtras(super.getDefaultViewModelCreationExtras());
    }
}
