/*
 * Mirrors HiltFragmentBase for the events list: both onAttach overloads build the wrapped
 * componentContext and then inject once, here setting only the analytics field of
 * EventsListFragment from the generated component. getContext and onGetLayoutInflater hand out
 * LayoutInflaterContextWrapper instances instead of the raw host context.
 */
package app.events.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import compat.FragmentContextFix;

import ru.zalvevel.corpapp.feature.events_records.events.EventsListFragment;

public abstract class HiltEventsListFragment extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Set from FragmentContextFix.isDisabled when the wrapper is first built; when true,
     * getContext returns the existing wrapper even after super.getContext() is null.
     */
    public boolean contextReady;
    public boolean injected;

    public HiltEventsListFragment() {
        this.contextReady = false;
        this.injected = false;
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
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // The condition is true on the first attach, when no wrapper exists yet, or when the
        // wrapper's activity is this activity; a second attach to another activity makes it false.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the component is read, so the call from the other onAttach overload does
            // not assign analytics again.
            this.injected = true;
            CurrentDateWrapper currentDateWrapper = (CurrentDateWrapper)this.generatedComponent();
            EventsListFragment eventsListFragment = (EventsListFragment)this;
            AppProviders simaComponent = (AppProviders)currentDateWrapper;
            eventsListFragment.analytics = (AnalyticsTracker)simaComponent.singletonComponent.addR.get();
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() has to be set already, which holds once super.onAttach has run in
            // either overload.
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = FragmentContextFix.isDisabled(super.getContext());
        }
    }
}
