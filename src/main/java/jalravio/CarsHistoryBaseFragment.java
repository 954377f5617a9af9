/*
 * Fragment base that replaces its context with a LayoutInflaterContextWrapper and injects
 * dependencies once on attach. Both onAttach overloads create the wrapper lazily and then inject.
 * getContext returns the wrapper, and layout inflaters are cloned into a new wrapper around the
 * parent inflater. injectIfNeeded pulls the analytics tracker from the fragment component and
 * assigns it to the CarsHistoryFragment subclass, so a subclass of any other type fails that cast.
 */
package jalravio;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;

import app.di2.FragmentComponentImpl;


import app.inject.LayoutInflaterContextWrapper;

import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.cars_history.CarsHistoryFragment;

public abstract class CarsHistoryBaseFragment extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected;

    public CarsHistoryBaseFragment() {
        this.contextInjected = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a fresh wrapper tied to this fragment, rather than
        // reusing componentContext.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            // contextInjected keeps fb.h_2.w's result for the base context at the moment the
            // wrapper is created; getContext consults it later.
            this.contextInjected = fb.h_2.w(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and no flag set, null is returned instead of
        // wrapping a null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the component lookup, so a failing injection is not attempted
        // again on a later attach.
        if (!this.injected) {
            this.injected = true;
            CarsHistoryInjector injector = (CarsHistoryInjector) a();
            ((CarsHistoryFragment) this).analytics = (Analytics) ((FragmentComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when th.f.c of
        // the existing wrapper is this same activity. The message passed with it names the case of
        // attaching with a different context.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || th.f.c(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
