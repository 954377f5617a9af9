/*
 * Base for the birthdays fragment. On attach it builds, once, a replacement context from the
 * framework context and this fragment, and injects the analytics tracker into the
 * BirthdaysFragment subclass once. getContext hands out that replacement context, and
 * onGetLayoutInflater clones the framework inflater onto a new th.j_2. Both onAttach overloads
 * call ensureContextWrapper before injectIfNeeded, so the context exists before injection runs.
 */
package birthdays;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;

import app.di2.AppProviders;

import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysFragment;

public abstract class BaseBirthdaysFragment extends BaseFragment {
    /**
     * Built lazily by ensureContextWrapper and then kept for the fragment's life.
     */
    public th.j_2 injectedContext;
    /**
     * Result of fb.h_2.w on the framework context, read only by getContext.
     */
    public boolean contextWrapperAvailable = false;
    /**
     * Set before the injection runs, so a second onAttach call skips it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned on each call, so every call builds a new th.j_2.
        return fragmentLayoutInflater.cloneInContext(new th.j_2(fragmentLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        Context superContext = super.getContext();
        // Returns null only when the framework has no context and the flag was false; otherwise it
        // builds the context if it is still missing.
        if (superContext == null && !this.contextWrapperAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.injectedContext;
    }

    public final void ensureContextWrapper() {
        // The flag is recomputed only on this first build, not on later attaches.
        if (this.injectedContext == null) {
            Context context = super.getContext();
            this.injectedContext = new th.j_2(context, this);
            this.contextWrapperAvailable = fb.h_2.w(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Requires generatedComponent to be a BirthdaysFragmentInjector that is also an
            // AppProviders, and this to be a BirthdaysFragment; otherwise the casts throw
            // ClassCastException.
            BirthdaysFragmentInjector injector = (BirthdaysFragmentInjector) generatedComponent();
            ((BirthdaysFragment) this).analytics = (Analytics) ((AppProviders) injector).component.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        th.j_2 contextWrapper = this.injectedContext;
        // The check passes when no context was built yet or when th.f.c of it is this activity;
        // the message describes the failing case.
        com.bumptech.glide.e_2.g(contextWrapper == null || th.f.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public BaseViewModel getViewModel() {
        // Hands out the error handler as the base view model.
        return getErrorHandler();
    }
}
