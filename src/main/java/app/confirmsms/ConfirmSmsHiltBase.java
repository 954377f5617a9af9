/*
 * Sets up dependency injection for the SMS confirmation fragment. Either onAttach overload wraps
 * the host context in a LayoutInflaterContextWrapper and then, once, assigns the
 * ConfirmSmsFragment's analytics and viewModelFactory from AppProviders. getContext returns the
 * wrapper, and onGetLayoutInflater clones the inflater with a new wrapper, so inflated views get
 * wrapped contexts. Both overloads call ensureComponentManager before injectIfNeeded, and both do
 * nothing on repeat calls.
 */
package app.confirmsms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.AppProviders;
import app.di2.DependencyHolder;

import app.base.ui.BaseFragment;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import app.flow2.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.passwords.confirm_sms.ConfirmSmsFragment;

import ru.zalvevel.corpapp.core.analytics.Analytics;

public abstract class ConfirmSmsHiltBase extends BaseFragment {
    /**
     * Built by the first ensureComponentManager call and then kept; the Activity onAttach checks a
     * new host against it.
     */
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is made; true lets getContext return the
     * wrapper after the base context becomes null.
     */
    public boolean usesFallbackContext;
    public boolean injected;

    /**
     * Both flags start false, so nothing is wrapped or injected until the fragment attaches.
     */
    public ConfirmSmsHiltBase() {
        this.usesFallbackContext = false;
        this.injected = false;
    }

    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new LayoutInflaterContextWrapper(context, this);
            this.usesFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // An unattached fragment with the flag false reports null, as a plain fragment would.
        if (super.getContext() == null && !this.usesFallbackContext) {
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
            // Setting the flag first means a throwing cast or provider still leaves injection
            // marked done, so it is not attempted twice.
            this.injected = true;
            // generatedComponent must return an AppProviders and this must be a
            // ConfirmSmsFragment, or these casts throw.
            AppProviders entryPoint = (AppProviders) generatedComponent();
            ConfirmSmsFragment fragment = (ConfirmSmsFragment) this;
            AppProviders activityComponent = entryPoint;
            fragment.analytics = (Analytics) activityComponent.component.analyticsTrackerProvider.get();
            // viewModelFactory comes from the fragment component itself, while analyticsTracker
            // comes from the app component.
            fragment.viewModelFactory = (DependencyHolder) activityComponent.dependencyHolderProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.contextWrapper;
        // The condition passes on a first attach, when contextWrapper is null, or when the
        // existing wrapper unwraps to the same activity.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapContext(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }
}
