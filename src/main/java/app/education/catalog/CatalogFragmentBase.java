/*
 * Base for the education catalog screen, which wraps its context and injects dependencies once.
 * Both onAttach overloads build the wrapper before calling injectIfNeeded, and the injected flag
 * keeps the second call from repeating the work. getContext and onGetLayoutInflater return
 * LayoutInflaterContextWrapper instances tied to this fragment. Injection fills analytics and
 * dateFormatter on the concrete CatalogFragment from the generated component.
 */
package app.education.catalog;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.AppProviders;
import app.di2.DependencyHolderR1;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.education.catalog.CatalogFragment;

public abstract class CatalogFragmentBase extends BaseFragment {
    public CatalogFragmentBase() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning around the wrapper makes inflated views use it as their context.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    public final void ensureComponentContext() {
        // The wrapper is built once, and the FragmentGetContextFix flag is captured with it. That
        // flag later lets getContext keep returning the wrapper after the host context is gone.
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = new LayoutInflaterContextWrapper(base, this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached and that flag is false, this returns null like a plain fragment rather
        // than the wrapper.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper local = this.componentContext;
        com.bumptech.glide.e_2.g(local == null || FragmentComponentManager.findActivity(local) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement both HiltComponentHolder and AppProviders,
            // and this must be a CatalogFragment, or a cast throws ClassCastException.
            HiltComponentHolder component = (HiltComponentHolder)this.generatedComponent();
            CatalogFragment thisFragment = (CatalogFragment)this;
            AppProviders providers = (AppProviders)component;
            thisFragment.analytics = (Analytics) providers.component.analyticsProvider.get();
            thisFragment.dateFormatter = (DependencyHolderR1)providers.catalogDependencyProvider.get();
        }

    }

    public LayoutInflaterContextWrapper componentContext = null;
    public boolean hasComponentContext = false;
    public boolean injected = false;
}
