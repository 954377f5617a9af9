/*
 * Wraps the fragment's context and layout inflater in LayoutInflaterContextWrapper instances, and
 * assigns the analytics field from the app component once. Both attach overrides, z and A, build
 * the shared wrapper lazily through initComponentContext and then call injectIfNeeded, so
 * injection happens on the first attach. k hands out that shared wrapper in place of what
 * super.k() gives. G clones the inflater into a fresh wrapper on each call.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.AppProviders;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.feature.profile.change_email.ChangeEmailFragment;

import app.flow2.BaseViewModel;

public abstract class HiltFragmentBase extends BaseFragment {
    /**
     * Set once, when the wrapper is first built; when true, k builds and returns the wrapper even
     * while super.k() is null.
     */
    public boolean hasComponentContext = false;
    public boolean injected4 = false;
    public LayoutInflaterContextWrapper componentContext2;

    public final void initComponentContext() {
        if (this.componentContext2 == null) {
            this.componentContext2 = new LayoutInflaterContextWrapper(super.k(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentContext2;
        // The check holds when no wrapper exists yet, or when the wrapper's activity is the one
        // attaching now.
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Context k() {
        if (super.k() == null && !this.hasComponentContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext2;
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // Both attach paths call this, and the flag makes the provider lookup run at most once per
        // instance.
        if (!this.injected4) {
            this.injected4 = true;
            ChangeEmailInjector injector = (ChangeEmailInjector) generatedComponent();
            ((ChangeEmailFragment) this).analytics = (Analytics) ((AppProviders) injector).component.analyticsProvider.get();
        }
    }
}
