/*
 * Attaches dependency injection to the event fragment: either onAttach overload first builds the
 * wrapper context, then copies an analytics tracker, a CartRefHolder and an AppClock from the
 * generated component into the fragment's fields. The hiltContext, contextInjected and injected
 * fields carry state across calls, so each step runs at most once per instance. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment.
 */
package events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;

import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.CartRefHolder;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.storage.AppClock;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.events_records.event.EventFragment;

public abstract class EventFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper hiltContext;

    public boolean contextInjected = false;

    public boolean injected = false;
    /**
     * Builds the wrapper first, then injects; the injected flag turns the other overload's call
     * into a no-op.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment rather than the plain inflater
        // context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach while contextInjected is false; otherwise
        // returns the wrapper, building it here if it is still missing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            createComponentManager();
            return hiltContext;
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before anything is resolved, so a repeat call from the other
            // onAttach overload returns at once.
            injected = true;
            // The component is cast first to CalendarViewHolder and then to AppProviders, whose
            // component and provider fields supply the three values.
            CalendarViewHolder injector = (CalendarViewHolder) this.generatedComponent();
            // This cast holds only when the instance is an EventFragment.
            EventFragment fragment = (EventFragment) this;
            AppProviders providers = (AppProviders) injector;
            AppComponent component = providers.component;
            fragment.analytics = (AnalyticsTracker) component.analyticsProvider.get();
            fragment.factory = (CartRefHolder) providers.cartRefHolderProvider.get();
            fragment.presenter = (AppClock) component.userRepoProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        com.bumptech.glide.e_2.g(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }

    public final void createComponentManager() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new LayoutInflaterContextWrapper(context, this);
            // Read once, together with the wrapper; getContext uses it to decide whether to keep
            // returning the wrapper once the base context is null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
