/*
 * Hosts the apps screen. A lazily resolved AppsViewModel serves as both the view model and the
 * error handler. The created view is a ComposeView whose content starts at AppsComposableLambda
 * kind 0. Before building that view, the fragment observes the view model's result stream, so a
 * delivered RunOnce pops the back stack once. The fragment's callbacks reach the view model
 * through getAppsViewModel.
 */
package ru.zalvevel.corpapp.feature.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import composelambda.ComposableLambda;

import app.base.ui.BaseErrorHandler;

import app.ui.dialog.FlagStore;

import milarex.FragmentProviderLambda;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import support2.NullChecks;
import support2.Reflection;

import kotlin.LazyKt;

import app.birthdays.DelegatingObserver;

import app.flow2.BaseViewModel;

import app.jaltanex.ViewModelStoreProvider;

public final class AppsFragment extends AppsFragmentBase {
    public final ViewModelLazy viewModelLazy;

    public AppsFragment() {
        FragmentProviderLambda ownerProducer = new FragmentProviderLambda(26, this);
        // The owner is created on first use with LazyThreadSafetyMode.NONE, so it has no locking
        // and must be read from a single thread.
        final kotlin.Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(27, ownerProducer));
        // As the factory producer, this action runs when the view model is first resolved. It
        // therefore logs "screen opened" at that moment, not on every view creation.
        AppsFragmentAction appsFragmentAction = new AppsFragmentAction(this, 0);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppsViewModel.class), new ViewModelStoreProvider(owner, 24), appsFragmentAction, new ViewModelStoreProvider(owner, 25));
    }

    public final AppsViewModel getAppsViewModel() {
        return (AppsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getAppsViewModel();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getAppsViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        FlagStore.setFlag(false);
        // The observer wraps AppsFragmentHandler kind 0, which navigates back at most once per
        // RunOnce value.
        getAppsViewModel().resultLiveData.e(q(), new DelegatingObserver(new AppsFragmentHandler(this, 0), 10));

        ComposeView composeView = new ComposeView(V());
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        composeView.setContent(new ComposableLambda(-310772825, true, new AppsComposableLambda(0, this)));
        return composeView;
    }

}
