/*
 * Wraps the fragment's context in a j_2 and fills in the analytics field of a
 * VisitorsHistoryFragment. Both A and z call initContextWrapper and then injectIfNeeded, and k
 * hands out the wrapper, building it if needed. The contextWrapper and injected fields make each
 * step happen at most once per instance.
 */
package app.sync.db;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors_history.VisitorsHistoryFragment;

import app.inject.j_2;

public abstract class InjectableFragment extends BaseFragment {
    public boolean hiltContext = false;
    public j_2 contextWrapper;
    public boolean injected = false;

    @Override
    public final void A(final Context context) {
        super.A(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(final Bundle bundle) {
        final LayoutInflater inflater = super.G(bundle);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Context k() {
        // Returns null while there is no base context and hiltContext is still false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.k() == null && !this.hiltContext) {
            return null;
        }

        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public kv.h_2 n0() {
        return super.x0_3();
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the lookup, so a repeat call from A or z does nothing, even if
        // the first lookup threw.
        if (!this.injected) {
            this.injected = true;
            final FragmentInjector injector = (FragmentInjector) this.a();
            // This cast requires the instance to be a VisitorsHistoryFragment; any other subclass
            // throws ClassCastException here.
            final VisitorsHistoryFragment fragment = (VisitorsHistoryFragment) this;
            fragment.analytics = (Analytics) ((AppProviders) injector).component.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void z(final Activity activity) {
        super.z(activity);
        final j_2 wrapper = this.contextWrapper;
        boolean b = true;
        // b stays true when no wrapper exists yet, or when th.f.c applied to the wrapper gives
        // back this same activity.
        if (wrapper != null && th.f.c(wrapper) != activity) {
            b = false;
        }

        com.bumptech.glide.e_2.g(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            final Context context = super.k();
            this.contextWrapper = new j_2(context, this);
            this.hiltContext = fb.h_2.w(super.k());
        }

    }
}
