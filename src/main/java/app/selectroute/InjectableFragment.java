/*
 * Injection base for SelectRouteFragment, in the Hilt style: it hands out a context wrapped in
 * LayoutInflaterContextWrapper and fills the fragment's analytics and helper fields from the
 * generated component. Both onAttach overloads run ensureInjected before injectIfNeeded, so the
 * wrapper exists first. Flags keep each of these steps to a single run even when attach happens
 * more than once.
 */
package app.selectroute;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.ExecutorHolder;
import app.flow2.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.feature.transport.create_records.selectroute.SelectRouteFragment;

public abstract class InjectableFragment extends BaseFragment {
    public LayoutInflaterContextWrapper hiltContext;
    public boolean contextInjected = false;
    public boolean injected50 = false;

    @Override
    public final void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        ensureInjected();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        // Inflating through the clone gives the inflated views the wrapper as their context.
        return layoutInflater
                .cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached, null comes back unless contextInjected was set; in that
        // case the cached wrapper is returned.
        if (super.getContext() == null && !this.contextInjected)
            return null;
        ensureInjected();
        return this.hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected50) {
            this.injected50 = true;
            // Both the component and this fragment are cast to concrete types, so only a
            // SelectRouteFragment whose component is an AppProviders can pass here.
            FoodRecordViewModel component = (FoodRecordViewModel) generatedComponent();
            SelectRouteFragment fragment = (SelectRouteFragment) this;
            AppProviders providers = (AppProviders) component;
            fragment.analytics = (Analytics) providers.component.analyticsProvider.get();
            fragment.helper = (ExecutorHolder) providers.executorHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        LayoutInflaterContextWrapper contextWrapper = this.hiltContext;
        // The condition holds when no wrapper exists yet, or when the wrapper's activity is the
        // one now attaching.
        com.bumptech.glide.e_2.g((contextWrapper == null ||
                FragmentComponentManager.unwrapActivity(contextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        injectIfNeeded();
    }

    public final void ensureInjected() {
        // The wrapper is built once and later calls keep it; contextInjected records the
        // getContext-fix flag that getContext reads.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext =
                    new LayoutInflaterContextWrapper(context, this);
            this
                    .contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
