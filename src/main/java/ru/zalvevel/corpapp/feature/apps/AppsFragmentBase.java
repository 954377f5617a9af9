/*
 * Supplies the Hilt plumbing for the apps fragment. It wraps the base context in a
 * LayoutInflaterContextWrapper, hands that wrapper out from getContext and the layout inflater,
 * and injects Analytics into the AppsFragment subclass once. Both onAttach overloads run
 * ensureHiltContext and then injectIfNeeded, so the wrapper exists before injection reads
 * generatedComponent. The hiltContext, contextReady and injected fields are set on first attach
 * and kept afterwards.
 */
package ru.zalvevel.corpapp.feature.apps;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponentImpl;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import app.flow2.BaseViewModel;

public abstract class AppsFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * Lets getContext return the wrapper even without a base context; it is set from
     * FragmentGetContextFix at the moment the wrapper is built.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return inflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(inflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false there is nothing to wrap yet, so null is
        // returned; otherwise the cached wrapper is returned, built here if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes repeated attaches, including both onAttach overloads firing, inject only
        // once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts assume this object is an AppsFragment and the component is a
        // FragmentComponentImpl; Analytics comes from the singleton component's provider.
        AppsMarker appsMarker = (AppsMarker) generatedComponent();
        ((AppsFragment) this).analytics = (Analytics) ((FragmentComponentImpl) appsMarker).singletonComponent.analyticsProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.hiltContext;
        // The condition is true when no wrapper exists yet or the wrapper's component resolves to
        // this same activity; the message covers a re-attach with a different context.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.findComponent(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectIfNeeded();
    }

    public final void ensureHiltContext() {
        // Built only once, so later calls keep the first wrapper even if the base context changes.
        if (this.hiltContext == null) {
            this.hiltContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
