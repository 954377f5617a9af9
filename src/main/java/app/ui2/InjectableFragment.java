/*
 * Wraps the fragment's context in a LayoutInflaterContextWrapper and, once, fills
 * SelectSzsFragment's analytics field from the generated component. A(Context) and z(Activity)
 * both call ensureContextWrapper and then injectIfNeeded. The wrapper is created only on the first
 * call, and the injected10 flag makes injection run once however often either method is called.
 * k() and G() return the wrapper or an inflater bound to it instead of the base context.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.AppProviders;

import app.inject.LayoutInflaterContextWrapper;
import app.inject.FragmentComponentManager;

import app.base.ui.BaseFragment;

import app.flow2.BaseViewModel;

import analytics.AnalyticsTracker;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment extends BaseFragment {

    public LayoutInflaterContextWrapper injectedContext;
    public boolean hasBaseContext = false;
    public boolean injected10 = false;

    /**
     * The wrapper is created before injection runs.
     */
    @Override
    public final void A(Context context) {
        super.A(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        // Cloning the inflater with the wrapper means views inflated through it see the wrapper as
        // their context.
        LayoutInflater baseInflater = super.G(savedInstanceState);
        return baseInflater.cloneInContext(
                new LayoutInflaterContextWrapper(baseInflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only when super.k() is null and hasBaseContext is false. If hasBaseContext
        // was set to true, the wrapper is still returned after the base context is gone.
        if (super.k() == null && !hasBaseContext) {
            return null;
        }

        ensureContextWrapper();

        return injectedContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the component lookup, so if the lookup fails, later calls do not
        // try again.
        if (injected10) return;

        injected10 = true;
        // The generated component must also be an AppProviders, and the cast to SelectSzsFragment
        // below requires this instance to be one.
        SyncViewModel component = (SyncViewModel) generatedComponent();
        AppProviders provider = (AppProviders) component;

        ((SelectSzsFragment) this).analytics = (AnalyticsTracker) provider.singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // being attached.
        com.bumptech.glide.e_2.g(
                injectedContext == null
                        || FragmentComponentManager.findActivity(injectedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (injectedContext == null) {
            Context baseContext = super.k();
            // The wrapper captures the base context from the first call and is never rebuilt,
            // which is why z(Activity) compares activities.
            injectedContext = new LayoutInflaterContextWrapper(baseContext, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

}
