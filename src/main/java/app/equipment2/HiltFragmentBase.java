/*
 * Base of the select-target fragment: it wraps the fragment's context and inflater in a component
 * context and fills the injected fields on attach. Both onAttach overloads call
 * ensureComponentContext before injectIfNeeded. The context is created once and reused by
 * getContext and the inflater, and the injected flag limits injection to one pass. injectIfNeeded
 * casts this to SelectTargetFragment and sets its analytics and assistedFactory from the providers
 * of generatedComponent().
 */
package app.equipment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.DependencyHolderS;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment;

public abstract class HiltFragmentBase extends BaseFragment {
    public th.j_2 componentContext;
    public boolean hasHiltContext = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lIUnwrapped = super.onGetLayoutInflater(savedInstanceState);
        return lIUnwrapped.cloneInContext(new th.j_2(lIUnwrapped, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only while there is no host context and hasHiltContext is false; in
        // every other case the cached component context is returned, created on demand.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return super.getBaseViewModel();
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before any provider is read, so a second onAttach does not inject again.
        this.injected = true;
        AppProviders currentDateWrapper = (AppProviders) generatedComponent();
        SelectTargetFragment selectTargetFragment = (SelectTargetFragment) this;
        AppProviders serviceLocatorDelegate = currentDateWrapper;
        selectTargetFragment.analytics = (Analytics) serviceLocatorDelegate.component.analyticsTrackerProvider.get();
        selectTargetFragment.assistedFactory = (DependencyHolderS) serviceLocatorDelegate.provider15.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        th.j_2 contextWrapper = this.componentContext;
        // sameActivity becomes false only when a component context already exists and th.f.c of it
        // is not the activity now attaching.
        if (contextWrapper != null && th.f.c(contextWrapper) != activity) {
            sameActivity = false;
        }
        com.bumptech.glide.e_2.g(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        // Built on the first call only; later calls keep that instance, so every later getContext
        // returns the wrapper of the first host context.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new th.j_2(context, this);
            this.hasHiltContext = fb.h_2.w(super.getContext());
        }
    }
}
