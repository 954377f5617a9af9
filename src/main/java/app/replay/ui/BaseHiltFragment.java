/*
 * Gives the fragment a wrapped context and fills its injected fields once, when it attaches. Both
 * onAttach overloads build the wrapper through ensureHiltContext and then call injectIfNeeded.
 * getContext returns that wrapper instead of the host context. injectIfNeeded casts both the
 * generated component and the fragment itself to fixed types, so these casts succeed only when the
 * concrete subclass is EmployeeSearchFragment.
 */
package app.replay.ui;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.DependencyHolder;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends BaseFragment {
    /**
     * Null until the first ensureHiltContext call, then built once and kept for the fragment's
     * lifetime.
     */
    public LayoutInflaterContextWrapper hiltContext;

    /**
     * When true, getContext keeps returning the wrapper even after the host context has become
     * null.
     */
    public boolean contextFromHost = false;

    /**
     * Guards injection, since both onAttach overloads call injectIfNeeded on each attach.
     */
    public boolean injected30 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new LayoutInflaterContextWrapper, separate from
        // hiltContext.
        return superInflater.cloneInContext(new LayoutInflaterContextWrapper(superInflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached with the flag off, this returns null, matching the platform behaviour.
        if (super.getContext() == null && !contextFromHost) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    // Fills the fragment's injected fields once, from the fragment component
    @Override
    public final void injectIfNeeded() {
        if (!injected30) {
            // Set before the fields are filled, so a nested call skips the work.
            injected30 = true;
            // Throws ClassCastException for any subclass other than EmployeeSearchFragment.
            EmployeeSearchFragment_GeneratedInjector injector = (EmployeeSearchFragment_GeneratedInjector) generatedComponent();
            EmployeeSearchFragment fragment = (EmployeeSearchFragment) this;
            AppProviders appProviders = (AppProviders) injector;
            fragment.analytics = (Analytics) appProviders.component.analyticsTrackerProvider.get();
            fragment.viewModelFactory = (DependencyHolder) appProviders.dependencyHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // existing wrapper resolves to this same activity.
        com.bumptech.glide.e_2.g(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureHiltContext();
        injectIfNeeded();
    }

    public final void ensureHiltContext() {
        if (hiltContext == null) {
            Context baseContext = super.getContext();
            hiltContext = new LayoutInflaterContextWrapper(baseContext, this);
            // Read from the base context only once, because this block runs a single time.
            contextFromHost = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
