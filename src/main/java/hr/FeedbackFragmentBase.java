/*
 * Builds and caches a context wrapper for the fragment and injects its analytics once.
 * ensureContext creates hiltContext lazily from the base context, and k and the inflater cloned in
 * G expose that wrapper. A and z both run ensureContext and then injectIfNeeded, so whichever runs
 * first does the work.
 */
package hr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.FragmentComponentImpl;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import ru.zalvevel.corpapp.feature.feedback.FeedbackFragment;

import app.base.ui.BaseFragment;

public abstract class FeedbackFragmentBase extends BaseFragment {
    public th.j_2 hiltContext;
    public boolean contextRetained = false;
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        return inflater.cloneInContext(new th.j_2(inflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only when the base context is gone and contextRetained was false when the
        // wrapper was built.
        if (super.k() == null && !contextRetained) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    public kv.h_2 n0() {
        return super.x0_3();
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before injecting, so the second caller of injectIfNeeded does nothing.
        // Casting this to FeedbackFragment requires the concrete subclass to be FeedbackFragment.
        if (!injected) {
            injected = true;
            FeedbackFragment_GeneratedInjector injector = (FeedbackFragment_GeneratedInjector) a();
            ((FeedbackFragment) this).analytics = (Analytics) ((FragmentComponentImpl) injector).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 context = hiltContext;
        // The condition holds when no wrapper exists yet or when th.f.c of the existing one
        // returns this same activity; a different activity fails it with the given message.
        com.bumptech.glide.e_2.g(context == null || th.f.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    public final void ensureContext() {
        // hiltContext is built only once, and later calls keep the first wrapper.
        if (hiltContext == null) {
            Context context = super.k();
            hiltContext = new th.j_2(context, this);
            contextRetained = fb.h_2.w(super.k());
        }
    }
}
