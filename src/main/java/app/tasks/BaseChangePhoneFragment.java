/*
 * Gives the change-phone screen a fragment base that wraps its host context and injects
 * dependencies once. Both onAttach overloads call ensureComponentContext before injectIfNeeded, so
 * the wrapper exists before the first injection. After that, getContext and the layout inflater
 * hand out wrappers instead of the raw host context. The shared fields componentContext,
 * contextReady and injected are set on the first attach and left as they are afterwards, so later
 * attaches do almost no work.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.AppProviders;
import app.di2.DependencyHolder;

import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneFragment;

import app.base.ui.BaseFragment;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.core.analytics.Analytics;

public abstract class BaseChangePhoneFragment extends BaseFragment {
    /**
     * Created lazily in ensureComponentContext and then kept; getContext returns this same object
     * from then on.
     */
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Result of the get-context fix check, taken when the wrapper is made. When true, getContext
     * keeps returning the wrapper even once the host context is null.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context that wraps the inflater and this fragment,
        // not the plain host context.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before the first attach the host context is null, so null is returned, unless
        // contextReady says to keep serving the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    // Injects the fragment's dependencies only once.
    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Raised before the lookups, so that a second onAttach call skips injection; both
        // overloads can run for one attach.
        this.injected = true;
        // The generated component must be both an EmployeesStorage and an AppProviders, and this
        // object must be a ChangePhoneFragment. Any other subclass fails here with a
        // ClassCastException.
        EmployeesStorage employeesStorage = (EmployeesStorage)this.generatedComponent();
        ChangePhoneFragment changePhoneFragment = (ChangePhoneFragment)this;
        AppProviders providers = (AppProviders)employeesStorage;
        changePhoneFragment.analytics = (Analytics) providers.component.analyticsTrackerProvider.get();
        changePhoneFragment.dependencyHolder = (DependencyHolder)providers.dependencyHolderProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // existing wrapper's activity is this same activity. A reattach to a different activity
        // makes it false.
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
