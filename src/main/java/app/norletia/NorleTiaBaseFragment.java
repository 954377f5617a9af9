/*
 * Builds a wrapped context the first time the fragment attaches, then fills NorleTiaFragment's
 * dependencies once. Both attach callbacks, A and z, run the same two steps: context first, then
 * injection. k and G hand out the wrapped context instead of the raw one.
 */
package app.norletia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.ComponentRefJ1;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaFragment;

/**
 * Injection casts this to NorleTiaFragment, so that class is the only subclass that can attach
 * without a ClassCastException.
 */
public abstract class NorleTiaBaseFragment extends BaseFragment {
    /**
     * Set at the start of injectIfNeeded so later attach calls skip injection.
     */
    public boolean injected;
    /**
     * Created lazily from super.k() and this fragment; stays null until the first attach or the
     * first call to k.
     */
    public th.j_2 componentContext;
    public boolean hasComponentContext;

    public NorleTiaBaseFragment() {
        this.hasComponentContext = false;
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 contextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet, or when th.f.c of the existing wrapper
        // is this same activity. It is handed with the message to com.bumptech.glide.e_2.g.
        com.bumptech.glide.e_2.g(contextWrapper == null || th.f.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    public final void initComponentContext() {
        // Guarded so repeated attach calls keep the first wrapper; hasComponentContext is computed
        // from the same super.k() value at that moment.
        if (this.componentContext == null) {
            this.componentContext = new th.j_2(super.k(), this);
            this.hasComponentContext = fb.h_2.w(super.k());
        }
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater layoutInflater = super.G(bundle);
        // Each inflater this fragment returns is a clone bound to a new th.j_2 built from the
        // original inflater and this fragment, separate from componentContext.
        return layoutInflater.cloneInContext(new th.j_2(layoutInflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only while the base context is null and no wrapper was ever flagged;
        // otherwise it returns the lazily built wrapper.
        if (super.k() == null && !this.hasComponentContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    // Injects the fragment's dependencies from its component only once.
    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag goes up before the casts, so if a cast throws, later calls still return early
        // without retrying.
        this.injected = true;
        // a() must return an object that is both a NorleTiaFragmentInjector and an AppProviders,
        // and this must be a NorleTiaFragment, or injection throws ClassCastException.
        NorleTiaFragmentInjector injector = (NorleTiaFragmentInjector) a();
        NorleTiaFragment norleTiaFragment = (NorleTiaFragment) this;
        AppProviders appProviders = (AppProviders) injector;
        norleTiaFragment.analytics = (ru.zalvevel.corpapp.core.analytics.Analytics) appProviders.component.analyticsTrackerProvider.get();
        norleTiaFragment.assistedFactory = (ComponentRefJ1) appProviders.provider54.get();
    }
}
