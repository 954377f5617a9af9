/*
 * Gives the fragment a wrapped context and fills its analytics field once it attaches. Both attach
 * callbacks, A(Context) and z(Activity), call the base, then initContextWrapper, then
 * injectIfNeeded, so the wrapper is built before injection runs. The fields hiltContext,
 * contextInitialized and injected31 are set on the first attach, and nothing here resets them.
 */
package app.applications.workplace;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.di2.AppProviders;

import app.base.ui.BaseFragment;

import kv.h_2;

import ru.zalvevel.corpapp.feature.applications.create_work_place.CreateWorkPlaceFragment;

import app.inject.j_2;

/**
 * Hilt base of {@link CreateWorkPlaceFragment}: wraps the fragment context and injects its dependencies.
 */
public abstract class HiltBaseFragment extends BaseFragment {
    /** The ContextWrapper that manages the base Context. */
    public j_2 hiltContext;
    /**
     * Set from fb.h_2.w of the base context when the wrapper is built, and lets k() still return
     * the wrapper when super.k() is null.
     */
    public boolean contextInitialized = false;
    /** A flag that indicates whether the injection occurred. */
    public boolean injected31 = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        // Each call builds a new j_2 around the cloned inflater rather than reusing hiltContext.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Context k() {
        // Null only when the base has no context and the flag is false; in every other case the
        // wrapper is built on demand and returned.
        if (super.k() == null && !contextInitialized) {
            return null;
        }
        initContextWrapper();
        return hiltContext;
    }

    @Override
    public h_2 n0() {
        return super.x0_3();
    }

    @Override
    public final void injectIfNeeded() {
        // Both A and z call injectIfNeeded, so this flag makes the field assignment happen once.
        if (!injected31) {
            injected31 = true;
            AppProviders injector = (AppProviders) a();
            ((CreateWorkPlaceFragment) this).analytics =
                    (Analytics) injector.appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        // Read before initContextWrapper, so the check below sees only a wrapper left from an
        // earlier attach; on the first attach it is null and the condition holds.
        j_2 context = hiltContext;
        com.bumptech.glide.e_2.g(
                context == null
                        || th.f.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        // Built once, so later attaches keep the first wrapper, which z compares against the new
        // activity.
        if (hiltContext == null) {
            Context base = super.k();
            hiltContext = new j_2(base, this);
            contextInitialized = fb.h_2.w(super.k());
        }
    }
}
