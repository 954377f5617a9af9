/*
 * Gives a fragment a wrapped context and one-time field injection. Both onAttach overloads first
 * make sure componentContext exists, then call injectIfNeeded, which reads the generated component
 * and fills the analytics and viewModelFactory fields of EmployersFragment. getContext and
 * onGetLayoutInflater hand out LayoutInflaterContextWrapper instances built around the fragment
 * instead of the raw host context, so views inflated through this inflater see the wrapped
 * context. The injected flag makes any later attach skip injection.
 */
package app.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.ComponentRefO1;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.common.employers.EmployersFragment;

public abstract class HiltFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Result of the Hilt FragmentGetContextFix flag check; when true, getContext keeps returning
     * the existing wrapper even after super.getContext() has become null.
     */
    public boolean contextReady;
    public boolean injected;

    public HiltFragmentBase() {
        this.contextReady = false;
        this.injected = false;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // The condition is true on the first attach, when no wrapper exists yet, or when the
        // wrapper's activity is this same activity; attaching the same instance to another
        // activity makes it false.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the providers are read, so the call from the other onAttach overload does
            // not inject a second time.
            this.injected = true;
            IntervalItem component = (IntervalItem) this.generatedComponent();
            EmployersFragment fragment = (EmployersFragment) this;
            AppProviders providers = (AppProviders) component;
            fragment.analytics = (Analytics) providers.component.analyticsProvider.get();
            fragment.viewModelFactory = (ComponentRefO1) providers.lazyTimer.get();
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
