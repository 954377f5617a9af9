/*
 * Fragment base that wraps its host context in a LayoutInflaterContextWrapper and injects the
 * analytics field once. Both attach paths, onAttach(Context) and z(Activity), call ensureContext
 * and then injectIfNeeded. The wrapper is therefore built once, and the injected flag stops a
 * second injection. getContext and onGetLayoutInflater hand out the wrapped context instead of the
 * raw host context, so views and callers see the same wrapper.
 */
package app.applications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.CreateJalraVioFragment;

/**
 * injectIfNeeded casts this to CreateJalraVioFragment, so any other subclass fails with
 * ClassCastException on attach.
 */
public abstract class HiltFragment extends BaseFragment {
    /**
     * Built lazily by ensureContext and then kept. It stays null until the first attach or the
     * first getContext call that gets past the null check.
     */
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * Set when the wrapper is built, from FragmentGetContextFix and the host context. When true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean contextRetained = false;
    /**
     * Set to true before the cast and the provider lookup in injectIfNeeded, so a failure there is
     * not retried on a later attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each request gets a fresh wrapper around the parent inflater, so views inflated for this
        // fragment see the wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the retain flag is off. In every
        // other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return super.getBaseViewModel();
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // generatedComponent must return an object that is both a CreateJalraVioFragmentComponent
        // and an AppProviders, because it is cast to each in turn.
        CreateJalraVioFragmentComponent createJalraVioFragmentComponent = (CreateJalraVioFragmentComponent) generatedComponent();
        CreateJalraVioFragment createJalraVioFragment = (CreateJalraVioFragment) this;
        AppProviders appProviders = (AppProviders) createJalraVioFragmentComponent;
        createJalraVioFragment.analytics = (Analytics) appProviders.component.analyticsTrackerProvider.get();
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.hiltContext;
        // The condition holds when no wrapper exists yet, or when the wrapper's activity is the
        // activity being attached. It is passed to e_2.g together with the message.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    public final void ensureContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            // Computed once, when the wrapper is built, from the host context at that moment. It
            // is not refreshed on later attaches.
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
