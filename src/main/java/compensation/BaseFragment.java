/*
 * Abstract fragment base that creates a th.j_2 context wrapper built from the parent context and
 * this fragment, and fills CompensationFragment's fields from the DI component. A(Context) and
 * z(Activity) both call initContext and then injectIfNeeded, so whichever runs first sets things
 * up and the other finds the work done. k() hands out the wrapper, building it on demand. G clones
 * the layout inflater over a wrapper. componentContext and the two flags are shared state that is
 * set once and never reset.
 */
package compensation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.flow2.BaseViewModel;

import app.di2.AppProviders;
import app.di2.ConfigHolder;

public abstract class BaseFragment extends app.base.ui.BaseFragment {
    public th.j_2 componentContext;
    /**
     * Set in initContext from fb.h_2.w(super.k()). Once true, k() builds and returns the wrapper
     * even when super.k() is null.
     */
    public boolean hasParentContext;
    /**
     * Guards injectIfNeeded, so the field assignments happen at most once even though both A and z
     * reach it.
     */
    public boolean dependenciesInjected;

    public BaseFragment() {
        this.hasParentContext = false;
        this.dependenciesInjected = false;
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater layoutInflater0 = super.G(savedInstanceState);
        // The clone runs over a th.j_2 made from the original inflater and this fragment, not over
        // componentContext.
        return layoutInflater0.cloneInContext(new th.j_2(layoutInflater0, this));
    }

    @Override
    public final Context k() {
        // null comes back only when there is no parent context and hasParentContext was never set.
        // Otherwise the lazily built wrapper is returned.
        if(super.k() == null && !this.hasParentContext) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if(!this.dependenciesInjected) {
            // The flag is set before the casts, so a later A or z call skips this block whatever
            // happens below.
            this.dependenciesInjected = true;
            // Field injection from the DI component, done once per fragment
            CompensationFragmentInjector injector = (CompensationFragmentInjector)this.a();
            // The casts require this fragment to be a CompensationFragment and the object from a()
            // to be both CompensationFragmentInjector and AppProviders. Any other subclass or
            // component throws ClassCastException.
            CompensationFragment fragment = (CompensationFragment)this;
            AppProviders providers = (AppProviders)injector;
            fragment.analytics = (Analytics)providers.component.analyticsTrackerProvider.get();
            fragment.fragmentFactory = (ConfigHolder)providers.configHolderProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 contextWrapper0 = this.componentContext;
        // The condition holds when no wrapper exists yet or when th.f.c on the existing wrapper is
        // this same activity. The message text states the rule being enforced.
        com.bumptech.glide.e_2.g(contextWrapper0 == null || th.f.c(contextWrapper0) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }

    public final void initContext() {
        // Only the first call builds the wrapper, so later calls keep the context captured then,
        // even if super.k() changes.
        if(this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new th.j_2(context, this);
            this.hasParentContext = fb.h_2.w(super.k());
        }
    }
}
