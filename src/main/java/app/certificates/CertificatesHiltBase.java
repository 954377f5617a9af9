/*
 * Sets up dependency injection for the certificates fragment. On either onAttach overload it
 * creates a LayoutInflaterContextWrapper around the host context and then, once, fills the
 * CertificatesFragment's analytics and currentDateWrapper fields from the app component.
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater into a fresh
 * wrapper, so views inflated here see wrapped contexts. Both overloads call ensureComponentManager
 * before injectIfNeeded, and the contextWrapper and injected fields make repeat calls do nothing.
 */
package app.certificates;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.AppProviders;
import app.di2.AppComponent;

import app.base.ui.BaseFragment;

import app.flow2.BaseViewModel;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import app.storage.AppClock;

import analytics.AnalyticsTracker;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.certificates.CertificatesFragment;

public abstract class CertificatesHiltBase extends BaseFragment {
    /**
     * Null until the first ensureComponentManager call and never replaced after that; the Activity
     * onAttach checks a new host against it.
     */
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even while the base context is null.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new LayoutInflaterContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and contextReady false, null is returned instead of a wrapper, as
        // for an unattached fragment.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override // app.base.ui.BaseFragment
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override // app.base.ui.BaseFragment
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before any provider is read, so if a cast or provider throws,
            // injection is not tried again.
            this.injected = true;
            // generatedComponent must return an AppProviders and this must be a
            // CertificatesFragment, or these casts throw.
            AppProviders entryPoint = (AppProviders) generatedComponent();
            CertificatesFragment fragment = (CertificatesFragment) this;
            AppComponent appComponent = ((AppProviders) entryPoint).component;
            fragment.analytics = (Analytics) appComponent.analyticsTrackerProvider.get();
            // The CurrentDateWrapperImpl is built here rather than taken from a provider, around
            // the SharedPreferences that employeesProvider yields.
            fragment.currentDateWrapper = new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl((android.content.SharedPreferences) appComponent.employeesProvider.get());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.contextWrapper;
        // The condition holds on a first attach, when contextWrapper is still null, or when the
        // existing wrapper unwraps to this same activity.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapContext(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
