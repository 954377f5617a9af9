/*
 * Base class for ConfirmRecordFragment. It gives the fragment a wrapped context and layout
 * inflater and fills its fields from the generated component. Both onAttach overloads create the
 * wrapper context first and then inject; the injected flag limits injection to one run per
 * instance. While no host context exists, getContext returns null unless the get-context fix is
 * disabled; otherwise it returns the wrapper.
 */
package app.meeting.sync;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.ScopeHolder;
import app.di2.AppProviders;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import prefs.ContactsPrefs;
import prefs.UserStorage;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;
import app.flow2.BaseViewModel;

public abstract class HiltConfirmRecordFragment extends BaseFragment {

    public LayoutInflaterContextWrapper componentContext;

    public boolean disableGetContextFix = false;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the parent inflater onto a new wrapper bound to this fragment. Views
        // inflated here therefore get the fragment's wrapper context rather than the bare host
        // context.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the fix is not disabled. Every other
        // path lazily builds the wrapper and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the component lookup, so a second attach skips injection. The
        // cast requires this instance to be a ConfirmRecordFragment, or a ClassCastException is
        // thrown.
        if (!this.injected) {
            this.injected = true;
            AppProviders entryPoint = (AppProviders) generatedComponent();
            ConfirmRecordFragment fragment = (ConfirmRecordFragment) this;
            AppProviders dependencyHolder = entryPoint;
            AppComponent appComponent = dependencyHolder.appComponent;
            // Each field receives the type cast here, whatever its name: participantAdapter gets a
            // UserStorage, organizerAdapter a ContactsPrefs and dateFactory a ScopeHolder.
            fragment.analytics = (Analytics) appComponent.analyticsProvider.get();
            fragment.participantAdapter = (UserStorage) appComponent.userStorageProvider.get();
            fragment.organizerAdapter = (ContactsPrefs) appComponent.userIdProvider.get();
            fragment.dateFactory = (ScopeHolder) dependencyHolder.provider47.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // existing wrapper belongs to the same activity being attached.
        com.bumptech.glide.e_2.g(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    public final void initializeComponentContext() {
        // Built only once. Later calls keep the first wrapper and the flag value read together
        // with it.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
