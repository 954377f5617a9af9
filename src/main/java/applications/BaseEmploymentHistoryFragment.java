/*
 * Wraps the fragment's context and layout inflater in a j_2 tied to this fragment, and injects the
 * analytics tracker once. Both attach callbacks build the wrapper before injecting. k() and G()
 * then hand the wrapper to callers.
 */
package applications;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;

import kv.h_2;

import ru.zalvevel.corpapp.feature.applications.create_employment_history.CreateEmploymentHistoryFragment;

import app.inject.j_2;

public abstract class BaseEmploymentHistoryFragment extends BaseFragment {
    public j_2 contextWrapper;
    public boolean hasLoadedContext = false;
    public boolean injected = false;

    @Override
    public final Context k() {
        // Returns null only while there is no base context and no wrapper has been built. Once
        // hasLoadedContext is true, the existing wrapper is returned even if the base context is
        // gone.
        if (super.k() == null && !hasLoadedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater layoutInflater = super.G(bundle);
        return layoutInflater.cloneInContext(new j_2(layoutInflater, this));
    }

    @Override
    public h_2 n0() {
        return super.x0_3();
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        j_2 contextWrapper = this.contextWrapper;
        // When a wrapper already exists, the activity attached now must be the one it was built
        // around; otherwise the check fails with this message.
        com.bumptech.glide.e_2.g(contextWrapper == null || th.f.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        // Built only once, so later attaches reuse the first wrapper. hasLoadedContext is computed
        // from the base context at that moment.
        if (contextWrapper == null) {
            contextWrapper = new j_2(super.k(), this);
            hasLoadedContext = fb.h_2.w(super.k());
        }
    }

    @Override
    public final void injectIfNeeded() {
        // The flag limits injection to one run, although both attach callbacks call it. The cast
        // below means only a CreateEmploymentHistoryFragment can get through.
        if (!injected) {
            injected = true;
            FragmentInjector component = (FragmentInjector) a();
            ((CreateEmploymentHistoryFragment) this).analytics = (Analytics) ((AppProviders) component).component.analyticsTrackerProvider.get();
        }
    }
}
