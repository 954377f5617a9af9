/*
 * Gives the receipts screen its dependency-injection context and its field injection on attach. On
 * the first attach, initComponentContext wraps the host context once and keeps it. getContext and
 * onGetLayoutInflater then hand out that wrapper, so views inflate against it. injectIfNeeded
 * fills the ReceiptsFragment fields from the generated component. Both onAttach overloads run the
 * same init-then-inject order.
 */
package ui.receipts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;

import app.di2.AppProviders;
import app.di2.LoggerHolder;

import ru.zalvevel.corpapp.feature.balance.receipts.ReceiptsFragment;

import app.flow2.BaseViewModel;

public abstract class BaseReceiptsFragment extends BaseFragment {
    public app.inject.LayoutInflaterContextWrapper componentContext;
    /**
     * Set from the Hilt flag check; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapper so that every view inflated by this fragment
        // sees the component context rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(new app.inject.LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and contextReady is false; in every
        // other case the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    // Injects the fragment's dependencies only once.
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Both casts assume the generated component implements ReceiptsFragmentInjector and
            // AppProviders, and that this instance is a ReceiptsFragment; if not, a
            // ClassCastException is thrown.
            ReceiptsFragmentInjector injector = (ReceiptsFragmentInjector) generatedComponent();
            ReceiptsFragment receiptsFragment = (ReceiptsFragment) this;
            AppProviders component = (AppProviders) injector;
            receiptsFragment.analytics = (Analytics) component.singletonComponent.analyticsTrackerProvider.get();
            receiptsFragment.loggerHolder = (LoggerHolder) component.loggerHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.inject.LayoutInflaterContextWrapper contextWrapper = this.componentContext;
        // The condition passed here holds when no wrapper exists yet or when the wrapper's
        // activity is the one now attaching, so reattaching to a different activity is paired with
        // the given message.
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    public final void initComponentContext() {
        // Created only once, so later attaches reuse the wrapper built from the first base
        // context.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.inject.LayoutInflaterContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
