/*
 * Gives a fragment a wrapped context and fills its dependencies once from the application
 * component. Both attach callbacks, A(Context) and z(Activity), first build the
 * LayoutInflaterContextWrapper through ensureComponentContext23 and then run injectIfNeeded, so
 * the wrapper exists before any field is set. k() hands that same wrapper out as the fragment's
 * context, while G wraps each inflater in a fresh wrapper. The injectContext, contextWrapped and
 * injectionDone fields are the shared state that keeps both steps to one run per instance.
 */
package app.food.menu;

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

import prefs.CalendarSizeStorage;
import prefs.UserStorage;

import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsFragment;

import app.storage.AppClock;

public abstract class BaseInjectedFragment extends BaseFragment {
    /**
     * Created lazily by ensureComponentContext23 and kept afterwards; z compares its activity with
     * the one passed on a later attach.
     */
    public LayoutInflaterContextWrapper injectContext;
    public boolean contextWrapped = false;
    /**
     * Set to true before any field is assigned, so a second attach call skips injection entirely.
     */
    public boolean injectionDone = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureComponentContext23();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater layoutInflater = super.G(bundle);
        // Clones the inflater so views inflated for this fragment see a wrapper bound to this
        // fragment instead of the inflater's own context.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only when the base context is absent and the FragmentGetContextFix flag is
        // false; otherwise the wrapper is built on demand and returned.
        if (super.k() == null && !this.contextWrapped) {
            return null;
        }
        ensureComponentContext23();
        return this.injectContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The casts throw ClassCastException if a() or this fragment are of other types; each
            // of the four assignments takes one provider's value from the component.
            RestaurantMenuEntity restaurantMenuEntity = (RestaurantMenuEntity) a();
            CreateFoodRecordsFragment createFoodRecordsFragment = (CreateFoodRecordsFragment) this;
            AppComponent appComponent = ((AppProviders) restaurantMenuEntity).component;
            createFoodRecordsFragment.analytics = (Analytics) appComponent.analyticsProvider.get();
            createFoodRecordsFragment.currentDateWrapper = (AppClock) appComponent.userRepoProvider.get();
            createFoodRecordsFragment.userStorage = (UserStorage) appComponent.authInterceptorProvider.get();
            createFoodRecordsFragment.studentsStorage = (CalendarSizeStorage) appComponent.calendarSizeStorageProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.injectContext;
        // The condition holds when no wrapper exists yet or the wrapper's activity is the one now
        // attaching; the message text describes the other case.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext23();
        injectIfNeeded();
    }

    public final void ensureComponentContext23() {
        if (this.injectContext == null) {
            // Uses the base class's context rather than the overriding k(), which calls this
            // method and would recurse while injectContext is still null.
            Context context = super.k();
            this.injectContext = new LayoutInflaterContextWrapper(context, this);
            // Stores the flag read from the base context; k() uses it to decide whether a missing
            // base context still yields the wrapper.
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }
}
