/*
 * Gives a fragment a lazily built component context and a one-time field injection step.
 * initContext creates the th.j_2 wrapper once from the base context and stores the result of
 * fb.h_2.w on that context in contextRetained. k hands out that same wrapper, and G clones the
 * inflater into a new th.j_2 built around it. The injected flag ensures fields are filled once no
 * matter how many attach calls arrive. z first checks that a repeat attach comes from the same
 * activity as the earlier one.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseErrorHandler;
import app.base.ui.BaseFragment;
import app.di2.FragmentComponentImpl;
import app.di2.AppComponent;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.storage.AppClock;

import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment;

/**
 * Both attach callbacks run initContext and then injectIfNeeded, so either order leaves the same state.
 */
public abstract class BaseHiltFragment extends BaseFragment {
    /**
     * Null until the first initContext call, then kept for the fragment's lifetime.
     */
    public th.j_2 componentContext;
    public boolean contextRetained = false;
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.G(savedInstanceState);
        return superInflater.cloneInContext(new th.j_2(superInflater, this));
    }

    @Override
    public final Context k() {
        // With no base context, null is returned unless contextRetained was set when the wrapper
        // was built. Otherwise the wrapper is created if needed and returned, even after the base
        // context is gone.
        if (super.k() == null && !this.contextRetained) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public BaseErrorHandler getErrorHandler() {
        return (BaseErrorHandler) getViewModel();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the fields are read, so a second attach skips injection
            // entirely.
            this.injected = true;
            EditorActionListener injector = (EditorActionListener) a();
            BaseFragment fragment = (CreateHealthyFoodRecordsFragment) this;
            // Fields are filled from the singleton component's providers
            AppComponent singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.analytics = (Analytics) singletonComponent.analyticsProvider.get();
            AppClock appClock = (AppClock) singletonComponent.userRepoProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);

        th.j_2 componentContextWrapper = this.componentContext;
        // The check receives true only when no wrapper exists yet or the wrapper's unwrapped
        // context is this very activity; the message goes with it.
        com.bumptech.glide.e_2.g(componentContextWrapper == null || th.f.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        injectIfNeeded();
    }

    public final void initContext() {
        // The null check makes repeat calls harmless: the base context is read only on the first
        // call, and later attaches keep the first wrapper.
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new th.j_2(context, this);
            this.contextRetained = fb.h_2.w(super.k());
        }
    }
}
