/*
 * Base fragment that wraps the host context in a LayoutInflaterContextWrapper and fills the
 * subclass's analytics field from the app component on first attach. Both onAttach overloads call
 * ensureContext and then injectIfNeeded, so the wrapper exists before injection and each step does
 * its work only once per instance. The Activity overload also checks that a wrapper, if one
 * exists, belongs to the activity now attaching. getContext and onGetLayoutInflater hand out
 * wrapped contexts instead of the raw host context.
 */
package app.factory;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.common.employers.search.EmployersSearchFragment;

public abstract class BaseEmployersSearchFragment extends BaseFragment {

    /**
     * Built lazily by ensureContext and never cleared in this class, so the first attach's wrapper
     * is kept for the fragment's lifetime.
     */
    public LayoutInflaterContextWrapper hiltContext;

    /**
     * Copied from the library flag when the wrapper is created; when true, getContext keeps
     * returning the wrapper after super.getContext() becomes null.
     */
    public boolean parentContextSet = false;

    /**
     * Set before the injection work, so any later or nested call to injectIfNeeded returns at
     * once.
     */
    public boolean injected = false;

    // Returns null while detached, unless the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.parentContextSet) {
            return null;
        }
        // Creates the wrapper if needed, so a getContext call before onAttach still gets a wrapper
        // once a host context exists.
        ensureContext();
        return this.hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Subclasses may override this; by default the fragment's error handler is returned as its
        // view model.
        return getErrorHandler();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.hiltContext;
        // The condition holds only when no wrapper exists yet or the wrapper's activity is this
        // one; a fragment attached again to a different activity fails it with the given message.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs on every attach but does work only the first time, because the wrapper and the
        // injected flag persist.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made on each call, separate from hiltContext, and the inflater is
        // cloned onto it so inflated views see the wrapped context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        // Later calls keep the existing wrapper, even after a detach and reattach.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new LayoutInflaterContextWrapper(context, this);
            // The flag is read once, together with the wrapper, and decides whether getContext
            // still answers while detached.
            this.parentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component must be an EmployersHost and an AppProviders, and this must be an
            // EmployersSearchFragment, or these casts throw ClassCastException.
            EmployersHost host = (EmployersHost) generatedComponent();
            ((EmployersSearchFragment) this).analytics = (Analytics) ((AppProviders) host).appComponent.analyticsProvider.get();
        }
    }
}
