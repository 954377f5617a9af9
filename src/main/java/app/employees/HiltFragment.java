/*
 * Base fragment that sets up its context and field injection on attach, usable only by
 * RouteSelectionFragment because injectIfNeeded casts this to that class. Both onAttach overloads
 * call initContext and then injectIfNeeded, and flags make each step run at most once. getContext
 * and the layout inflater hand out context objects built around this fragment instead of the host
 * context itself.
 */
package app.employees;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.ConfigHolder2;
import app.flow2.BaseViewModel;

public abstract class HiltFragment extends BaseFragment {

    /**
     * Built once by initContext and reused by getContext; null until the first attach or
     * getContext call.
     */
    public th.j_2 hiltContext;
    /**
     * Computed together with hiltContext; when true, getContext keeps returning the stored context
     * even after super.getContext() is null.
     */
    public boolean hasRetainedContext = false;
    public boolean injected5 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return base.cloneInContext(new th.j_2(base, this));
    }

    @Override
    public final android.content.Context getContext() {
        // With neither a host context nor a retained one, null is returned without building
        // anything.
        if (super.getContext() == null && !hasRetainedContext) {
            return null;
        } else {
            initContext();
            return hiltContext;
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before injecting, so when both onAttach overloads run for one attach,
        // the second does no work.
        if (!injected5) {
            injected5 = true;
            RouteEntryPoint entry = (RouteEntryPoint) generatedComponent();
            RouteSelectionFragment fragment = (RouteSelectionFragment) this;
            AppProviders hiltModule = (AppProviders) entry;
            // Injection fills analytics and sessionHolder from the component's providers;
            // ArgumentProvider's factory branch reads sessionHolder afterwards.
            fragment.analytics = (Analytics) hiltModule.component.analyticsTrackerProvider.get();
            fragment.sessionHolder = (ConfigHolder2) hiltModule.configHolder2Provider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        th.j_2 currentContext = hiltContext;
        com.bumptech.glide.e_2.g(currentContext == null || th.f.c(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    public final void initContext() {
        // The null check keeps one context object for the fragment's lifetime, and
        // hasRetainedContext is computed only at that moment.
        if (hiltContext == null) {
            hiltContext = new th.j_2(super.getContext(), this);
            hasRetainedContext = fb.h_2.w(super.getContext());
        }
    }
}
