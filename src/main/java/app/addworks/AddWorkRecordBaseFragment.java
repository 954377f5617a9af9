/*
 * Hilt-style base for the add-work record fragment. It wraps the fragment's context and layout
 * inflater in a th.j_2 built with this fragment, and on first attach it fills the analytics field
 * from the generated component. Both onAttach overloads run the same two steps. Each step is
 * guarded, so repeated calls reuse the first wrapper and inject only once.
 */
package app.addworks;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;

import app.di2.AppProviders;

import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.addition_works.CreateAddWorkRecordFragment;

public abstract class AddWorkRecordBaseFragment extends BaseFragment {
    public th.j_2 hiltContext;
    public boolean isHiltContextReady = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes views inflated for this fragment see the
        // wrapped context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(new th.j_2(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the get-context fix was not reported
        // disabled. With the fix disabled, the wrapper is kept and returned even after the base
        // context is null.
        if (super.getContext() == null && !this.isHiltContextReady) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts assume this object is a CreateAddWorkRecordFragment and its component is the
        // AppProviders type. The injected flag means analytics is set only once per fragment
        // instance.
        CreateAddWorkRecordFragmentInjector injector = (CreateAddWorkRecordFragmentInjector) generatedComponent();
        ((CreateAddWorkRecordFragment) this).analytics = (Analytics) ((AppProviders) injector).component.analyticsProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        th.j_2 contextWrapper = this.hiltContext;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching.
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectIfNeeded();
    }

    public final void initHiltContext() {
        // Built once, so later calls keep the first wrapper and it stays bound to the first
        // attached context.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new th.j_2(context, this);
            this.isHiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
