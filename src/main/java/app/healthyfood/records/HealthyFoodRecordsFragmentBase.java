/*
 * Prepares a fragment's context and fills its dependencies before the fragment is used. A and z
 * both call ensureComponentContext and then injectIfNeeded, so whichever runs first does the work
 * and the stored wrapper and flags turn the later call into a no-op. k returns the j_2 wrapper,
 * which is built lazily, instead of the plain context. G clones the inflater around a fresh j_2,
 * so inflated views get the wrapped context too.
 */
package app.healthyfood.records;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.storage.AppClock;
import ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period.CreateHealthyFoodRecordsForPeriodFragment;
import app.inject.j_2;

public abstract class HealthyFoodRecordsFragmentBase extends BaseFragment {

    /**
     * Built once by ensureComponentContext from super.k() and then kept; z compares it against any
     * activity passed in later.
     */
    public j_2 componentContext;
    public boolean contextSet = false;
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only when super.k() is null and ensureComponentContext never set
        // contextSet; otherwise the wrapper is built on demand and returned.
        if (super.k() == null && !this.contextSet) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before any lookup, so a second call from A or z returns at once, even if
        // this call fails partway.
        this.injected = true;
        // The casts require the component and this fragment to have these concrete types; a
        // ClassCastException follows otherwise.
        CreateHealthyFoodRecordsForPeriodFragment_GeneratedInjector injector = (CreateHealthyFoodRecordsForPeriodFragment_GeneratedInjector) a();
        BaseFragment fragment = (CreateHealthyFoodRecordsForPeriodFragment) this;
        AppComponent appComponent = ((AppProviders) injector).component;
        fragment.analytics = (Analytics) appComponent.analyticsTrackerProvider.get();
        AppClock appClock = (AppClock) appComponent.userRepoProvider.get();
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        j_2 contextWrapper = this.componentContext;
        // Passes true only when no wrapper exists yet, or when th.f.c applied to the stored
        // wrapper gives back this same activity.
        com.bumptech.glide.e_2.g(contextWrapper == null || th.f.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new j_2(context, this);
            this.contextSet = fb.h_2.w(super.k());
        }
    }
}
