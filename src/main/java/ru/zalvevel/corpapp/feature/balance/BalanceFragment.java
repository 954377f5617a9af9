/*
 * Balance screen. It gets a BalanceViewModel lazily through ViewModelLazy, and C hosts
 * BalanceContent in a ComposeView. Before building that view, C registers a back-press callback
 * and an observer on the view model's events, each with its own BalanceHandler variant (0 and 1).
 * The one view model instance is handed to the base class as both its base view model and its
 * error handler.
 */
package ru.zalvevel.corpapp.feature.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.birthdays.DelegatingObserver;
import app.birthdays.LazyDelegate;

import app.ui.dialog.FlagStore;

import kotlin.LazyKt;

import l5.w0_2;

import support2.f;

import support2.NullChecks;
import support2.Reflection;

import m1.e_2;

import milarex.FragmentProviderLambda;

import app.jaltanex.ViewModelStoreProvider;

import app.balance.BalanceContent;
import app.balance.BalanceHandler;
import app.balance.BalanceViewModel;
import app.balance.BaseBalanceFragment;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

import app.support.BackPressedHelper;

public final class BalanceFragment extends BaseBalanceFragment {
    public final ViewModelLazy viewModel;

    public BalanceFragment() {
        FragmentProviderLambda ownerProducer = new FragmentProviderLambda(20, this);
        // NONE mode takes no lock, so the first access must come from one thread; the store and
        // extras producers share this owner, so both resolve against one instance.
        kotlin.Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(21, ownerProducer));
        f viewModelClass = Reflection.getKotlinClass(BalanceViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, 18);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, 19);
        LazyDelegate factoryProducer = new LazyDelegate(13, this, owner);
        // ViewModelLazy creates the view model on the first getValue and caches it, so the
        // getViewModel call in C is what creates it.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final BalanceViewModel getViewModel() {
        return (BalanceViewModel) viewModel.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup group) {
        NullChecks.checkParameter(inflater, "inflater");
        FlagStore.setFlag(false);
        // requireActivity throws if the fragment is not attached, so C must only run while it is
        // attached to an activity.
        BackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), q(), new BalanceHandler(this, 0));
        MutableLiveData events = getViewModel().events;
        w0_2 owner = q();
        BalanceHandler handler = new BalanceHandler(this, 1);
        events.observe(owner, new DelegatingObserver(handler, 8));
        ComposeView composeView = new ComposeView(V());
        // With this strategy the composition is disposed when the view tree's lifecycle owner is
        // destroyed, not when the view is detached from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        BalanceContent content = new BalanceContent(this, 0);
        composeView.setContent(new e_2(-1877727113, true, content));
        return composeView;
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        // getBaseViewModel and getErrorHandler return the same cached instance.
        return getViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel();
    }
}
