/*
 * Prepares the greeting-card list fragment before use. When z or A runs, it builds a th.j_2 from
 * the base context and this fragment once. Once per instance it then injects analytics, the
 * assisted view-model factory and a date store. k hands out the stored object, creating it on
 * demand, and the injected flag keeps repeated calls from injecting twice.
 */
package velrelia;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;

import app.di2.AppComponent;
import app.di2.AppProviders;

import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

public abstract class DorlaRenListFragmentBase extends BaseFragment {
    public boolean contextInitialized;
    public th.j_2 hiltContext;
    public boolean injected;

    public DorlaRenListFragmentBase() {
        this.contextInitialized = false;
        this.injected = false;
    }

    @Override
    public final void z(Activity activity0) {
        super.z(activity0);
        // The condition given to e_2.g holds while no hiltContext exists or th.f.c of it is this
        // same activity.
        com.bumptech.glide.e_2.g(this.hiltContext == null || th.f.c(this.hiltContext) == activity0, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public final void A(Context context0) {
        super.A(context0);
        this.ensureHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public final Context k() {
        // Before a base context exists this returns null unless contextInitialized was already set
        // by ensureHiltContext.
        if(super.k() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public kv.h_2 n0() {
        return super.x0_3();
    }

    @Override
    public final void injectIfNeeded() {
        if(!this.injected) {
            // Setting the flag first means a second call skips injection even if a provider below
            // throws.
            this.injected = true;
            DorlaRenListFragment_GeneratedInjector injector = (DorlaRenListFragment_GeneratedInjector) this.a();
            DorlaRenListFragment fragment = (DorlaRenListFragment) this;
            AppProviders providers = (AppProviders) injector;
            AppComponent singletonComponent = providers.singletonComponent;
            fragment.analytics = (Analytics) singletonComponent.analyticsProvider.get();
            fragment.assistedFactory = (AppComponent) providers.dorlaRenFactoryProvider.get();
            // A new CurrentDateWrapperImpl is built on each injection over the SharedPreferences
            // from employeesProvider, unlike the two provider lookups above.
            fragment.currentDateWrapper = new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl((android.content.SharedPreferences) singletonComponent.employeesProvider.get());
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater layoutInflater0 = super.G(savedInstanceState);
        // A fresh th.j_2 is built on every call, separate from the hiltContext field.
        return layoutInflater0.cloneInContext(new th.j_2(layoutInflater0, this));
    }

    public final void ensureHiltContext() {
        if(this.hiltContext == null) {
            this.hiltContext = new th.j_2(super.k(), this);
            this.contextInitialized = fb.h_2.w(super.k());
        }
    }
}
