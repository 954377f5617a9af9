/*
 * Gives the fragment a th.j_2 context wrapper created once from the superclass context, and fills
 * its analytics and dishScreenDependency fields from the injector once. Both attach callbacks, A
 * and z, run the same two steps in that order; k returns the wrapper, and G clones the inflater
 * around a new th.j_2 on each call.
 */
package restaurant.dish;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;

import app.flow2.BaseViewModel;

import app.di2.AppProviders;
import app.di2.OrderRefHolder;

import ru.zalvevel.corpapp.feature.restaurant.create.dish.RestaurantDishFragment;

// Hilt base of RestaurantDishFragment: wraps the context and injects the fragment on attach.
public abstract class HiltFragmentBase extends BaseFragment {
    public th.j_2 hiltContext;
    /**
     * Result of fb.h_2.w on the superclass context, read by k once the wrapper exists.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater layoutInflater = super.G(bundle);
        return layoutInflater.cloneInContext(new th.j_2(layoutInflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only while the superclass has no context and contextReady is false;
        // otherwise the wrapper is created if needed and returned.
        if (super.k() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.hiltContext;
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before injection, so a second attach skips it even if the first injection threw.
            this.injected = true;
            // The cast ties this base to RestaurantDishFragment; any other subclass fails here
            // with ClassCastException.
            RestaurantDishFragment_GeneratedInjector injector = (RestaurantDishFragment_GeneratedInjector) a();
            RestaurantDishFragment fragment = (RestaurantDishFragment) this;
            AppProviders providers = (AppProviders) injector;
            fragment.analytics = (Analytics) providers.appComponent.analyticsProvider.get();
            fragment.dishScreenDependency = (OrderRefHolder) providers.dishScreenDependencyProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 contextWrapper = this.hiltContext;
        // Passes when no wrapper exists yet or the wrapper's th.f.c result is this activity.
        com.bumptech.glide.e_2.g(contextWrapper == null || th.f.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        // The wrapper is built only once; later attaches reuse it.
        if (this.hiltContext == null) {
            Context context = super.k();
            this.hiltContext = new th.j_2(context, this);
            this.contextReady = fb.h_2.w(super.k());
        }
    }
}
