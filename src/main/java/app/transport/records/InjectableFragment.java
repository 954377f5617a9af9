/*
 * Base fragment that sets up a context wrapper and injects dependencies into CreateRecordsFragment
 * when attached. Both onAttach overloads call ensureContextWrapper and then injectIfNeeded, so the
 * wrapper exists before injection. The injected40 flag limits injection to one run per instance.
 * getContext and onGetLayoutInflater hand out LayoutInflaterContextWrapper instances bound to this
 * fragment in place of the plain host context.
 */
package app.transport.records;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.storage.AppClock;
import app.storage.DateStorage;
import prefs.TransportCalendarStorage;

import ru.zalvevel.corpapp.feature.transport.create_records.CreateRecordsFragment;

public abstract class InjectableFragment extends BaseFragment {
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix result. When it is true, getContext returns the wrapper even
     * while super.getContext() is null.
     */
    public boolean hasParentContext = false;
    public boolean injected40 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean attachedElsewhere = false;
        Context context = this.contextWrapper;
        // True only when a wrapper already exists and its component differs from the activity now
        // being attached. On the first attach the wrapper is null, so the flag stays false.
        if (context != null && FragmentComponentManager.componentOf(context) != activity) {
            attachedElsewhere = true;
        }
        com.bumptech.glide.e_2.g(true ^ attachedElsewhere, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a new LayoutInflaterContextWrapper, so inflated views
        // receive the fragment-bound context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is created only once and later attaches reuse it, which is why the Activity
        // overload compares it with the incoming activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless hasParentContext was set by
        // FragmentGetContextFix.isFragmentGetContextFixDisabled.
        if (super.getContext() != null || this.hasParentContext) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before any lookup, so if a cast or provider throws, the next attach does
        // not try again.
        if (!this.injected40) {
            this.injected40 = true;
            // The generated component must implement both CreateRecordsFragmentInjector and
            // AppProviders, and this must be a CreateRecordsFragment, or these casts throw
            // ClassCastException.
            CreateRecordsFragmentInjector injector = (CreateRecordsFragmentInjector) generatedComponent();
            CreateRecordsFragment fragment = (CreateRecordsFragment) this;
            AppComponent providers = ((AppProviders) injector).component;
            fragment.analytics = (Analytics) providers.analyticsTrackerProvider.get();
            fragment.dateStorage = (DateStorage) providers.dateStorageProvider.get();
            TransportCalendarStorage calendarStorage = (TransportCalendarStorage) providers.transportCalendarStorageProvider.get();
            AppClock appClock = (AppClock) providers.userRepoProvider.get();
        }
    }
}
