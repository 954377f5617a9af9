/*
 * Base for the election record fragment, with the same attach, context and injection steps as the
 * balance base. Each onAttach builds a LayoutInflaterContextWrapper around the framework context
 * once, then injects once. getContext and the layout inflater expose that wrapper. Injection fills
 * both analytics and assistedFactory on ElectionRecordFragment; ElectionRecordProvider later reads
 * assistedFactory to build the view model factory. Unlike the balance base, onAttach(Context) is
 * not final and may be overridden.
 */
package app.election;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.ComponentRefL0;
import app.flow2.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.feature.election.record.ElectionRecordFragment;

public abstract class BaseElectionRecordFragment extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextReady;
    public boolean injected;

    public BaseElectionRecordFragment() {
        this.contextReady = false;
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only when detached and the getContext fix flag is false; otherwise the wrapper,
        // even after detach.
        if (super.getContext() == null && !this.contextReady) {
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentContext;
        // Reattaching to a different activity fails the condition given with the retained-fragment
        // message.
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    public final void ensureContext() {
        // The wrapper and flag are fixed on first use and never rebuilt.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Marked before the casts, so it stays true even if a cast fails.
        this.injected = true;
        // Subclasses other than ElectionRecordFragment fail here with ClassCastException.
        ElectionRecordFragmentInjector injector = (ElectionRecordFragmentInjector) generatedComponent();
        ElectionRecordFragment electionRecordFragment = (ElectionRecordFragment) this;
        AppProviders appProviders = (AppProviders) injector;
        electionRecordFragment.analytics = (Analytics) appProviders.component.analyticsTrackerProvider.get();
        // Must be set before ElectionRecordProvider's kind 0 runs, or that path reports
        // assistedFactory as uninitialized.
        electionRecordFragment.assistedFactory = (ComponentRefL0) appProviders.electionRecordAssistedFactoryProvider.get();
    }
}
