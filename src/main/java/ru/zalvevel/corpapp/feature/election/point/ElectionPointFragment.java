/*
 * Hosts the Compose screen for one election point. The constructor sets up two lazily resolved
 * view models: ElectionViewModel through ElectionPointProvider lambdas, and ElectionPointViewModel
 * through a lazily built owner plus ElectionPointAction. onCreateView returns a ComposeView that
 * renders ElectionPointContent. onViewCreated then listens to the point view model's
 * recordCreatedEvent. The base-class hooks getViewModel and getErrorHandler both go through
 * getPointViewModel.
 */
package ru.zalvevel.corpapp.feature.election.point;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;

import app.jaltanex.ViewModelStoreProvider;
import app.base.ui.BaseErrorHandler;
import app.birthdays.DelegatingObserver;
import app.di2.ComponentRefO;
import app.flow2.BaseViewModel;
import app.ui4.ElectionPointContent;
import app.ui4.ElectionPointAction;
import app.ui4.ElectionPointFragmentArgs;
import app.ui4.ElectionPointFragmentBase;
import app.ui4.ElectionPointListener;
import app.ui4.ElectionPointProvider;
import app.ui4.ElectionPointViewModel;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import election.ElectionViewModel;
import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyKt;
import androidx.navigation.NavArgsLazy;
import milarex.FragmentProviderLambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import schedule3.ArgumentsProvider;
import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

public final class ElectionPointFragment extends ElectionPointFragmentBase {
    public ComponentRefO viewModelFactory;
    /**
     * Despite its name, this resolves ElectionPointFragmentArgs, the navigation arguments, and not
     * a view model.
     */
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ElectionPointFragmentArgs.class), new ArgumentsProvider(3, this));
    /**
     * Keyed on the ElectionViewModel class; nothing in this class reads it directly.
     */
    public final c1_2 pointsViewModelDelegate;
    /**
     * Keyed on ElectionPointViewModel; every accessor in this class reads through this delegate.
     */
    public final c1_2 viewModelDelegate2;

    public ElectionPointFragment() {
        KClass s = Reflection.getOrCreateKotlinClass(ElectionViewModel.class);
        ElectionPointProvider provider = new ElectionPointProvider(this, 0);
        ElectionPointProvider provider5 = new ElectionPointProvider(this, 1);
        ElectionPointProvider provider6 = new ElectionPointProvider(this, 2);
        // Providers are passed in the order 0, 2, 1 rather than creation order, so the slot each
        // variant fills depends on position; keep the positions when editing.
        this.pointsViewModelDelegate = new c1_2(s, provider, provider6, provider5);
        ElectionPointAction factoryProducer = new ElectionPointAction(this, 0);
        ElectionPointProvider provider4 = new ElectionPointProvider(this, 3);
        // NONE means the owner lazy has no synchronization, so it must be first read from a single
        // thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(5, provider4));
        s = Reflection.getOrCreateKotlinClass(ElectionPointViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(lazyOwner, 4);
        ViewModelStoreProvider factoryProvider = new ViewModelStoreProvider(lazyOwner, 5);
        // The store and factory slots both come from the same lazyOwner (variants 4 and 5);
        // factoryProducer fills the third slot.
        this.viewModelDelegate2 = new c1_2(s, storeProvider, factoryProducer, factoryProvider);
    }

    public final ElectionPointViewModel getPointViewModel() {
        return (ElectionPointViewModel) this.viewModelDelegate2.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup container) {
        NullChecks.checkParameter(i, "i");
        ComposeView composeView = new ComposeView(requireContext());
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
        // view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ElectionPointContent content = new ElectionPointContent(this, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1538161028, true, content));
        return composeView;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter(view, "view");
        i0_2 recordCreatedEvent = getPointViewModel().recordCreatedEvent;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ElectionPointListener listener = new ElectionPointListener(this, 0);
        // Registration is scoped to the view lifecycle owner rather than the fragment, so it
        // follows each recreation of the view.
        recordCreatedEvent.e(lifecycleOwner, new DelegatingObserver(listener, 6));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getPointViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getPointViewModel();
    }
}
