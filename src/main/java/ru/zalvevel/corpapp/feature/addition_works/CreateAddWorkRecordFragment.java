/*
 * Renders the add-work record screen with Jetpack Compose instead of inflated views. onCreateView
 * returns a ComposeView whose content is an AddWorkRecordContent callback bound to this fragment.
 * The lazily created AddWorkRecordViewModel is also the base class's view model and error handler.
 * onViewCreated registers a back-press callback scoped to the view lifecycle.
 */
package ru.zalvevel.corpapp.feature.addition_works;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.addworks.AddWorkRecordAction;
import app.addworks.AddWorkRecordBaseFragment;
import app.addworks.AddWorkRecordCallback;
import app.addworks.AddWorkRecordContent;
import app.addworks.AddWorkRecordViewModel;

import app.support.BackPressedHelper;

import app.base.ui.BaseErrorHandler;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.flow2.BaseViewModel;

import app.ui.dialog.FlagStore;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;
import milarex.FragmentProviderLambda;

import app.jaltanex.ViewModelStoreProvider;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

public final class CreateAddWorkRecordFragment extends AddWorkRecordBaseFragment {
    public final ViewModelLazy viewModel;

    public CreateAddWorkRecordFragment() {
        AddWorkRecordAction factorySupplier = new AddWorkRecordAction(this, 0);
        FragmentProviderLambda provider2 = new FragmentProviderLambda(12, this);
        // The owner is computed once, on first access, without synchronization. The store and
        // extras producers below both read from it.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(13, provider2));
        KClass cl = Reflection.getOrCreateKotlinClass(AddWorkRecordViewModel.class);
        ViewModelStoreProvider storeSupplier = new ViewModelStoreProvider(owner, 12);
        ViewModelStoreProvider factoryProvider = new ViewModelStoreProvider(owner, 13);
        this.viewModel = new ViewModelLazy(cl, storeSupplier, factorySupplier, factoryProvider);
    }

    /**
     * Resolves the view model on the first call and returns the cached instance afterwards.
     * getViewModel and getErrorHandler both go through here.
     */
    public final AddWorkRecordViewModel getViewModel8() {
        return (AddWorkRecordViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        ComposeView compose = new ComposeView(requireContext());
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
        // composed content does not outlive the fragment's view.
        compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        AddWorkRecordContent contentCallback = new AddWorkRecordContent(this, 0);
        compose.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-583315694, true, contentCallback));
        return compose;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        FlagStore.setFlag(false);
        ComponentActivity activity = getActivity();
        // getActivity is null when the fragment is detached; in that case no back-press callback
        // is registered.
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Scoping the callback to the view lifecycle owner ties it to this view and not to
                // the fragment instance.
                BackPressedHelper.addCallback(dispatcher, getViewLifecycleOwner(),
                        new AddWorkRecordCallback(this, 0));
            }
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getViewModel8();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel8();
    }
}
