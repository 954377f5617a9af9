/*
 * Fragment base that builds a th.j_2 context around the parent's context once, and assigns an
 * analytics instance once, when attached. Both attach hooks, A(Context) and z(Activity), call the
 * parent first, then ensureHiltContext, then injectIfNeeded. hiltContext stays null until first
 * built and injected2 guards the assignment, so repeated attaches do neither step twice. k() and G
 * hand that context, and an inflater cloned around it, to callers.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.AppProviders;

import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import ru.zalvevel.corpapp.feature.applications.create_overtime.CreateOvertimeFragment;

import app.base.ui.BaseFragment;

public abstract class BaseHiltFragment extends BaseFragment {
    public th.j_2 hiltContext;
    public boolean hiltContextNeeded = false;
    public boolean injected2 = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        return inflater.cloneInContext(new th.j_2(inflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only while the parent has no context and hiltContextNeeded is false.
        // Otherwise the th.j_2 context is built if needed and returned.
        if (super.k() == null && !hiltContextNeeded) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    /** Injects the fragment's dependencies once. */
    @Override
    public final void injectIfNeeded() {
        if (!injected2) {
            // The flag is set before the lookup, so a failing lookup is not retried on a later
            // attach. The cast below means only a CreateOvertimeFragment can pass through here;
            // any other subclass throws ClassCastException.
            injected2 = true;
            GeneratedComponent component = (GeneratedComponent) a();
            ((CreateOvertimeFragment) this).analytics = (Analytics) ((AppProviders) component).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 context = hiltContext;
        com.bumptech.glide.e_2.g(context == null || th.f.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectIfNeeded();
    }

    public final void ensureHiltContext() {
        if (hiltContext == null) {
            Context baseContext = super.k();
            this.hiltContext = new th.j_2(baseContext, this);
            hiltContextNeeded = fb.h_2.w(super.k());
        }
    }
}
