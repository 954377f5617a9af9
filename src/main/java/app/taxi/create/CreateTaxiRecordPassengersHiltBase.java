/*
 * Serves as the base class of the passenger step fragment, wrapping its context and injecting its
 * analytics and employee storage from the application component. Each attach callback builds the
 * wrapper before it injects, and a flag stops a repeat injection. getContext hands out the
 * wrapper, and onGetLayoutInflater clones the inflater into a new wrapper so that inflation uses
 * it.
 */
package app.taxi.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import prefs.ContactsPrefs;

import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordPassengersFragment;

public abstract class CreateTaxiRecordPassengersHiltBase extends BaseFragment {
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Filled in by initContextIfNeeded; when false, getContext gives null after the superclass
     * context is cleared.
     */
    public boolean contextInitialized = false;
    /**
     * Once true, later calls to injectIfNeeded skip the lookups entirely.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no superclass context and a false flag the result is null; otherwise the wrapper is
        // created if needed and returned.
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
            // Marked before the fields are assigned, so the second onAttach overload finds the
            // work done.
            this.injected = true;
            AppProviders injector = (AppProviders) generatedComponent();
            CreateTaxiRecordPassengersFragment fragment = (CreateTaxiRecordPassengersFragment) this;
            AppComponent providers = injector.component;
            fragment.analytics = (Analytics) providers.analyticsProvider.get();
            // employeesStorage is later read by the adapter factory in
            // PassengersFragmentCallbacks, so it must be set before that runs.
            fragment.employeesStorage = (ContactsPrefs) providers.userIdProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // True only when there is no wrapper yet or its context is the same activity that is
        // attaching now.
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.contextOf(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    public final void initContextIfNeeded() {
        // A null check keeps the first wrapper; later attaches do not replace it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
