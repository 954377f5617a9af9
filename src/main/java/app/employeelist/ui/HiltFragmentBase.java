/*
 * Base fragment that wraps its context and fills the analytics field through the generated
 * component. Each onAttach overload runs initComponentContext and then injectIfNeeded, and
 * isInjected limits injection to one run. getContext returns the stored wrapper, and
 * onGetLayoutInflater clones the inflater into a new j_2 built around it.
 */
package app.employeelist.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;

import com.bumptech.glide.e_2;

import fb.h_2;

import ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListFragment;

import th.f;
import app.inject.j_2;

public abstract class HiltFragmentBase extends BaseFragment {

    public j_2 componentContext;
    public boolean isContextReady;
    public boolean isInjected;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context and isContextReady false, null is returned. Otherwise the wrapper
        // is created if it is still missing and then returned.
        if (super.getContext() == null && !isContextReady) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads call this, so the flag makes the second call do nothing. The
        // cast only works when the instance is a NorleTiaListFragment.
        if (!isInjected) {
            isInjected = true;
            ((NorleTiaListFragment) this).analytics = (Analytics) ((AppProviders) generatedComponent())
                    .component.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passes when no wrapper exists yet or when f.c of the existing wrapper is
        // this same activity, so only a later attach to a different activity fails it.
        e_2.g(componentContext == null ||
                        f.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        injectIfNeeded();
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and records isContextReady. Later calls keep
        // both, so the wrapper stays tied to the first host context.
        if (componentContext == null) {
            componentContext = new j_2(super.getContext(), this);
            isContextReady = h_2.w(super.getContext());
        }
    }

}
