/*
 * Base for the application details screen, which wraps its context and injects dependencies once.
 * Both onAttach overloads build the wrapper before calling injectIfNeeded, and the injected flag
 * stops the second call from repeating the work. getContext and onGetLayoutInflater return
 * LayoutInflaterContextWrapper instances tied to this fragment. Injection fills fields on the
 * concrete ApplicationDetailsFragment from the Dagger Hilt generated component.
 */
package app.applications2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.ComponentRefN0;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.storage.AppClock;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment;

public abstract class ApplicationDetailsBaseFragment extends BaseFragment {
    public ApplicationDetailsBaseFragment() {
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

    /**
     * The inflater is cloned around a wrapper, so inflated views get the wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    /**
     * The wrapper is built only once. The FragmentGetContextFix flag is read at the same moment
     * and later decides whether getContext may still return the wrapper.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = new LayoutInflaterContextWrapper(base, this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Once detached, super.getContext() is null, so the result is null unless that flag was true;
     * in that case the existing wrapper is returned.
     */
    @Override
    public final Context getContext() {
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
        // The flag is set before any provider is read, so a repeat call from the other onAttach
        // overload returns at once.
        if (!this.injected) {
            this.injected = true;
            ApplicationDetailsComponentHolder componentHolder = (ApplicationDetailsComponentHolder) this.generatedComponent();
            // This cast needs the concrete instance to be an ApplicationDetailsFragment; any other
            // subclass throws ClassCastException here.
            ApplicationDetailsFragment fragment = (ApplicationDetailsFragment) this;
            AppProviders providers = (AppProviders) componentHolder;
            AppComponent component = providers.component;
            fragment.analytics = (Analytics) component.analyticsProvider.get();
            fragment.resourceProvider = (ComponentRefN0) providers.applicationDetailsDependencyProvider.get();
            fragment.appClock = (AppClock) component.userRepoProvider.get();
        }

    }

    public LayoutInflaterContextWrapper componentContext = null;
    public boolean hasComponentContext = false;
    public boolean injected = false;
}
