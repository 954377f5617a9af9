/*
 * Gives AddNotificationGroupFragment its Hilt wiring. The host context is wrapped once in a
 * LayoutInflaterContextWrapper, which getContext and the layout inflater then hand out. The
 * analytics field is injected once on attach. Both onAttach overloads call ensureContext before
 * injectIfNeeded, so the wrapper exists before injection runs.
 */
package app.notifications.groups;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.FragmentComponentImpl;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import app.base.ui.BaseFragment;

import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.notifications.addgroup.AddNotificationGroupFragment;

public abstract class HiltFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * contextReady comes from FragmentGetContextFix and lets getContext return the wrapper even
     * when the fragment has no host context.
     */
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextReady was set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        // The error handler serves as the base view model for BaseFragment.
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (injected) {
            return;
        }
        // The flag is raised before the component lookup, so repeated attach calls inject at most
        // once.
        injected = true;
        // The cast to AddNotificationGroupFragment below means only that subclass can use this
        // base.
        AddNotificationGroupFragmentInjector injector = (AddNotificationGroupFragmentInjector) generatedComponent();
        ((AddNotificationGroupFragment) this).analytics = (Analytics) ((FragmentComponentImpl) injector).singletonComponent.analyticsProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = componentContext;
        boolean sameContext = true;
        // The check fails only when a wrapper already exists and belongs to a different activity;
        // the first attach always passes.
        if (layoutInflaterContextWrapper != null && FragmentComponentManager.findActivity(layoutInflaterContextWrapper) != activity) {
            sameContext = false;
        }
        com.bumptech.glide.e_2.g(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // super.getContext is used because this class's getContext calls ensureContext, which
            // would recurse while componentContext is still null.
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
