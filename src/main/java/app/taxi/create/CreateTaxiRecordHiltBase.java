/*
 * Serves as the base class of the taxi record creation fragment, giving it a wrapped context and
 * filling its injected fields from the application component. Both onAttach overloads first build
 * the LayoutInflaterContextWrapper and then inject, so the fields are set before the subclass uses
 * them. getContext returns the wrapper rather than the host context, and onGetLayoutInflater
 * clones the inflater into a fresh wrapper.
 */
package app.taxi.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.storage.AppClock;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment;

public abstract class CreateTaxiRecordHiltBase extends BaseFragment {
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while false, getContext returns
     * null once the superclass context is gone.
     */
    public boolean contextInitialized;
    /**
     * Guards injectIfNeeded so that only its first call asks the component for dependencies.
     */
    public boolean injected;

    public CreateTaxiRecordHiltBase() {
        this.contextInitialized = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the superclass inflater and this fragment, then
        // clones the inflater into it.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // After detach the superclass context is null; null is returned then unless the flag is
        // true, in which case the wrapper built earlier is still returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is raised before the lookups, so when both onAttach overloads run, the
            // second call does nothing.
            this.injected = true;
            AppProviders injector = (AppProviders) generatedComponent();
            CreateTaxiRecordFragment fragment = (CreateTaxiRecordFragment) this;
            AppComponent providers = injector.component;
            fragment.analytics = (AnalyticsTracker) providers.analyticsProvider.get();
            fragment.currentDateWrapper = (AppClock) providers.userRepoProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds only when no wrapper exists yet or the existing wrapper's context is
        // the activity now attaching.
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.contextOf(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    public final void initContextIfNeeded() {
        // Built only once, so the wrapper keeps the first host context for the rest of the
        // instance's life.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
