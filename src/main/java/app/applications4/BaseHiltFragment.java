/*
 * Fragment base that lazily builds a th.j_2 context bound to this fragment, returns it from k()
 * and from G's inflater, and injects two dependencies into the concrete CreateForTimeFragment.
 * Both attach callbacks, A and z, run the same two steps in order: initContextIfNeeded, then
 * injectIfNeeded. Each step is guarded, so a second attach adds nothing. Injection assumes this
 * object is a CreateForTimeFragment, and that a() returns an object that is both
 * CreateForTimeFragmentInjector and AppProviders.
 */
package app.applications4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.flow2.BaseViewModel;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.storage.AppClock;
import ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeFragment;

public abstract class BaseHiltFragment extends BaseFragment {
    public th.j_2 componentContext;
    public boolean hasCachedContext = false;
    public boolean injected = false;

    @Override
    public final Context k() {
        // Returns null only while super.k() is null and hasCachedContext is false. Once the flag
        // is true, componentContext is returned even if super.k() is null.
        if (super.k() == null && !this.hasCachedContext) {
            return null;
        }
        initContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    public final void initContextIfNeeded() {
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new th.j_2(context, this);
            // The flag is computed once, together with componentContext, from super.k() at that
            // moment.
            this.hasCachedContext = fb.h_2.w(super.k());
        }
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 context = this.componentContext;
        com.bumptech.glide.e_2.g(context == null || th.f.c(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // injected is set before the lookups, so a cast or provider that throws does not make a
        // later call retry.
        this.injected = true;
        CreateForTimeFragmentInjector injector = (CreateForTimeFragmentInjector) a();
        CreateForTimeFragment fragment = (CreateForTimeFragment) this;
        AppComponent appComponent = ((AppProviders) injector).component;
        fragment.analytics = (Analytics) appComponent.analyticsProvider.get();
        fragment.currentDateWrapper = (AppClock) appComponent.userRepoProvider.get();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.G(savedInstanceState);
        // cloneInContext keeps the inflater's settings but swaps its context, so views inflated
        // through it get the new th.j_2 as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new th.j_2(layoutInflaterOnGetLayoutInflater, this));
    }
}
