/*
 * Base for a fragment that builds a th.j_2 wrapper around its context once and fills its
 * dependencies once. Both A(Context) and z(Activity) call ensureContext and then inject. k()
 * returns that wrapper, and G clones the inflater with a new th.j_2.
 */
package selectmap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;

import app.base.ui.BaseFragment;

import app.di2.AppProviders;
import app.di2.ResolverHolder;

import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;

public abstract class BaseHiltFragment extends BaseFragment {
    public th.j_2 componentContext;
    public boolean disableGetContext = false;
    public boolean injected = false;

    @Override
    public void A(Context context) {
        super.A(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.G(savedInstanceState);
        return layoutInflater.cloneInContext(new th.j_2(layoutInflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only when super.k() is null and disableGetContext is false. Otherwise the
        // wrapper is built on demand and returned.
        if (super.k() == null && !this.disableGetContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // injected limits this to one run. The casts assume this fragment is a
            // SelectMapFragment and the component is an AppProviders, and throw ClassCastException
            // otherwise.
            SelectMapFragmentInjector injector = (SelectMapFragmentInjector) generatedComponent();
            SelectMapFragment selectMapFragment = (SelectMapFragment) this;
            AppProviders appProviders = (AppProviders) injector;
            selectMapFragment.analytics = (ru.zalvevel.corpapp.core.analytics.Analytics) appProviders.component.analyticsProvider.get();
            selectMapFragment.locationHelper = (ResolverHolder) appProviders.resolverHolderProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 contextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet or th.f.c of the wrapper is this same
        // activity.
        com.bumptech.glide.e_2.g(contextWrapper == null || th.f.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new th.j_2(context, this);
            // Both values are taken once, when the wrapper is first built; later calls keep them.
            this.disableGetContext = fb.h_2.w(super.k());
        }
    }
}
