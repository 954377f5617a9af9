/*
 * Base for the gym record fragment that wraps its Context in a th.j_2 wrapper and injects
 * dependencies once. Both onAttach overloads call ensureContext before injectIfNeeded, so the
 * wrapper exists before the component is fetched. getContext and the layout inflater hand out the
 * wrapped context instead of the raw one. Injection fills the GymRecordFragment's analytics and
 * repositoryHolder from the providers, and the injected flag keeps a repeated attach from
 * injecting again.
 */
package app.factories;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;

import app.di2.AppProviders;
import app.di2.RepositoryHolder;

import ru.zalvevel.corpapp.feature.gym.record.GymRecordFragment;

import app.flow2.BaseViewModel;

public abstract class GymRecordFragmentBase extends BaseFragment {
    public th.j_2 componentContext;
    /**
     * Set by ensureContext; getContext returns null only while this is false and the base context
     * is also null.
     */
    public boolean contextInitialized = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper built around the original inflater, so views
        // inflated through it get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new th.j_2(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // These casts assume the generated component implements both GymRecordEntryPoint and
            // AppProviders, and that this object is a GymRecordFragment; if not, they throw
            // ClassCastException.
            GymRecordEntryPoint entryPoint = (GymRecordEntryPoint) generatedComponent();
            GymRecordFragment fragment = (GymRecordFragment) this;
            AppProviders appProviders = (AppProviders) entryPoint;
            fragment.analytics = (Analytics) appProviders.component.analyticsTrackerProvider.get();
            fragment.repositoryHolder = (RepositoryHolder) appProviders.repositoryHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        th.j_2 contextWrapper = this.componentContext;
        com.bumptech.glide.e_2.g(contextWrapper == null || th.f.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    public final void ensureContext() {
        // The wrapper is built only once, so every later getContext call returns the same
        // instance.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new th.j_2(context, this);
            this.contextInitialized = fb.h_2.w(super.getContext());
        }
    }
}
