/*
 * Base for the records fragment that gives it a wrapped context and fills its analytics field once
 * from the dependency component. Both onAttach overloads build the wrapper context first and then
 * inject, and the injected flag turns any later injection into a no-op. getContext and the layout
 * inflater hand out wrapper contexts bound to this fragment instead of the raw host context.
 */
package app.meeting.records;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.meeting.create_record.records.RecordsFragment;

public abstract class RecordsFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the fragment's own context is gone.
     */
    public boolean contextFixDisabled = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater, so views inflated by this fragment see a context bound to
        // it.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports a null context as usual.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup, so a lookup that throws is not retried on the
            // next attach.
            this.injected = true;
            SyncViewModel syncViewModel = (SyncViewModel) generatedComponent();
            ((RecordsFragment) this).analytics = (Analytics) ((AppProviders) syncViewModel).component.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passed with this message holds only when no wrapper exists yet or the
        // existing one belongs to this same activity.
        com.bumptech.glide.e_2.g(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectIfNeeded();
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and reused, so later attaches keep the first one.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
