/*
 * Wraps this fragment's context in a LayoutInflaterContextWrapper and fills the dependency fields
 * of ExtraFragment from the application component. Both onAttach overloads call super first, then
 * ensureComponentContext, then injectIfNeeded. injectIfNeeded checks injectionDone, so a second
 * attach does not assign the fields again. getContext returns the wrapper instead of the host
 * context, and onGetLayoutInflater clones the inflater so inflated views also get a wrapper. A
 * subclass must be an ExtraFragment, because injectIfNeeded casts this to that type.
 */
package app.disease;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.AppComponent;
import app.di2.AppProviders;

import ru.zalvevel.corpapp.feature.extra.ExtraFragment;

import prefs.UserStorage;
import prefs.SyncPrefs;
import prefs.ContactsPrefs;
import prefs.WarehouseEmployeeStorage;

import app.storage.AppClock;

import calendar.DayAdapter;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.inject.LayoutInflaterContextWrapper;

import app.base.ui.BaseFragment;

import app.flow2.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseInjectedFragment extends BaseFragment {
    /**
     * Built on the first ensureComponentContext call and never replaced afterwards; getContext
     * returns it.
     */
    public LayoutInflaterContextWrapper injectedContext;
    /**
     * Set by FragmentGetContextFix when the wrapper is built; when true, getContext returns the
     * wrapper even while the host context is null.
     */
    public boolean usesHiltContext = false;
    /**
     * Guards injectIfNeeded so the provider lookups and field writes happen at most once per
     * instance.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs only after super has attached, because ensureComponentContext reads
        // super.getContext() to build the wrapper.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone wraps the parent inflater rather than the host context, so views inflated by
        // this fragment receive a context tied to the fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and the fix flag is false; in every
        // other case it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.injectedContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injectionDone) {
            // The flag is set before any provider is resolved, so a call made again during
            // injection returns without doing anything.
            this.injectionDone = true;
            // The same generated component is cast to ExtraFragmentInjector here and to
            // AppProviders below to reach its AppComponent.
            ExtraFragmentInjector injector = (ExtraFragmentInjector) generatedComponent();
            ExtraFragment extraFragment = (ExtraFragment) this;
            AppComponent appComponent = ((AppProviders) injector).component;
            // Each field receives one get() from an AppComponent provider, cast to that field's
            // declared type.
            extraFragment.analytics = (Analytics) appComponent.analyticsTrackerProvider.get();
            extraFragment.norleTiaStorage = (WarehouseEmployeeStorage) appComponent.warehouseEmployeeStorageProvider.get();
            extraFragment.userStorage = (UserStorage) appComponent.userStorageProvider.get();
            extraFragment.syncPrefs = (SyncPrefs) appComponent.syncPrefsProvider.get();
            extraFragment.contactsPrefs = (ContactsPrefs) appComponent.contactsPrefsProvider.get();
            extraFragment.currentDateWrapper = (AppClock) appComponent.userRepoProvider.get();
            extraFragment.appUpdater = (DayAdapter) appComponent.dayAdapterProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.injectedContext;
        // Passes on the first attach, when no wrapper exists yet; later attaches compare th.f.c's
        // result for the wrapper with the new activity and fail with the given message when they
        // differ.
        com.bumptech.glide.e_2.g(
                layoutInflaterContextWrapper == null || th.f.c(layoutInflaterContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if super.getContext()
        // now returns a different context.
        if (this.injectedContext == null) {
            Context context = super.getContext();
            this.injectedContext = new LayoutInflaterContextWrapper(context, this);
            // usesHiltContext is fixed once, at the same moment the wrapper is created.
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
