package ru.zalvevel.corpapp.feature.restaurant.create;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseActivity;
import app.cart.MilaRexCallback;
import app.cart.RestaurantCartViewModel;
import app.cart.RestaurantValueSupplier;
import app.confirmsms.ObserverWrapper;
import app.listing.ActivityActionDispatcher;
import app.ui.container.FragmentContainerHolder;
import kotlin.jvm.internal.Reflection;
import support2.NullChecks;

import ru.zalvevel.corpapp.R;

/**
 * Hosts the navigation for a restaurant order: the menu, a dish and the cart. The cart view model
 * lives here, shared by the three screens; its messages, the "not available today" notice and the
 * menu choice are shown by this activity.
 */
public final class CreateMilaRexActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int $stable = 0;
    public FragmentContainerHolder binding;
    public Dialog recordCreatedDialog;
    public Dialog confirmDialog;
    public final ViewModelLazy cartViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RestaurantCartViewModel.class), new RestaurantValueSupplier(this, 1), new RestaurantValueSupplier(this, 0), new RestaurantValueSupplier(this, 2));

    public CreateMilaRexActivity() {
        // Kind 8 runs BaseActivity's injectDependencies once the context is available.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 8));
    }

    public final RestaurantCartViewModel getCartViewModel() {
        return (RestaurantCartViewModel) this.cartViewModelLazy.getValue();
    }

    // The order's view model (RestaurantChoiceCallback, the cart screen's record-created dialog).
    public final RestaurantCartViewModel getViewModel() {
        return getCartViewModel();
    }

    public final String getLogTag() {
        return "CreateMilaRexActivity";
    }

    public final void showMessage(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    @Override
    public final View getContentView() {
        FragmentContainerHolder binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding.container;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentContainerView root = (FragmentContainerView) getLayoutInflater().inflate(R.layout.activity_create_restaurant_record, null, false);
        binding = new FragmentContainerHolder(root);
        setContentView(root);
        RestaurantCartViewModel viewModel = getCartViewModel();
        viewModel.checkLiveData.observe(this, new ObserverWrapper(new MilaRexCallback(this, 0), 9));
        viewModel.orderLiveData.observe(this, new ObserverWrapper(new MilaRexCallback(this, 1), 9));
        viewModel.menuLiveData.observe(this, new ObserverWrapper(new MilaRexCallback(this, 2), 9));
    }
}
