/*
 * Hilt-style base fragment that swaps the host context for a LayoutInflaterContextWrapper and
 * fills the EventsFragment's dependencies from the app component. Either onAttach overload first
 * builds the wrapper, then injects, so getContext and inflated views both see the wrapped context.
 * The wrapper and the injected flag are created once per instance. The onAttach(Activity) path
 * also requires that a reattach uses the activity the wrapper already wraps.
 */
package app.events;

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

import prefs.CalendarPrefs;
import prefs.ContactsPrefs;
import prefs.NotificationPrefs;
import prefs.RestaurantMenuStorage;
import prefs.ThemeStorage;
import prefs.UserStorage;

import ru.zalvevel.corpapp.feature.events.EventsFragment;

public abstract class BaseEventsFragment extends BaseFragment {
    /**
     * Built lazily by ensureContextWrapper from the context that super.getContext returns at that
     * moment, then reused.
     */
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext has gone null,
     * e.g. after detach.
     */
    public boolean hasContextWrapper = false;
    /**
     * Set before any field is assigned, so a second onAttach or a direct call does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        // Passes on first attach (no wrapper yet) or when the wrapper resolves to the same
        // activity being attached now.
        boolean findActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        com.bumptech.glide.e_2.g(findActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated by this fragment get a context wrapping both the
        // inflater and the fragment.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Detached and no flag set: null, matching the plain Fragment contract instead of a stale
        // wrapper.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // Reads super.getContext again instead of the wrapper, so the flag comes from the host
            // context.
            this.hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            LocalDateConverters injector = (LocalDateConverters)this.generatedComponent();
            // The cast throws ClassCastException for any subclass other than EventsFragment.
            EventsFragment fragment = (EventsFragment)this;
            // The generated component is cast to AppProviders only to reach its AppComponent,
            // which holds the providers read below.
            AppComponent component = ((AppProviders)injector).component;
            fragment.analytics = (Analytics)component.analyticsProvider.get();
            fragment.themeSettings = (ThemeStorage)component.themeStorageProvider.get();
            fragment.userStorage = (UserStorage)component.userStorageProvider.get();
            fragment.calendarPrefs = (CalendarPrefs)component.calendarPrefsProvider.get();
            fragment.gymStorage = (NotificationPrefs)component.notificationPrefsProvider.get();
            fragment.employeesStorage = (ContactsPrefs)component.contactsPrefsProvider.get();
            fragment.restaurantMenuStorage = (RestaurantMenuStorage)component.employeesDaoProvider.get();
            fragment.currentDateWrapper = (AppClock)component.userRepoProvider.get();
            // A new CurrentDateWrapperImpl is built on each injection around the SharedPreferences
            // from employeesProvider, rather than taken from a provider.
            fragment.dateWrapper = new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl((android.content.SharedPreferences)component.employeesProvider.get());
        }
    }
}
