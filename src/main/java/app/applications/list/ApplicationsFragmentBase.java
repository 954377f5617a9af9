/*
 * Base for the applications screen that ties the fragment to a dependency component. On attach it
 * creates a LayoutInflaterContextWrapper once and then injects analytics and user storage into the
 * ApplicationsFragment. Both getContext and the layout inflater hand out that wrapper rather than
 * the plain host context. Both onAttach overloads call ensureComponentManager before
 * injectIfNeeded, and the injected flag limits injection to one pass per instance.
 */
package app.applications.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import prefs.UserStorage;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.applications.list.ApplicationsFragment;

public abstract class ApplicationsFragmentBase extends BaseFragment {
    /**
     * Set from the fix check when the wrapper is created, and lets getContext return the wrapper
     * even while the host context is null.
     */
    public boolean contextReady = false;
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper bound to this fragment rather than the host's
        // plain context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null, so this returns null unless contextReady was
        // set.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public BaseViewModel getViewModel() {
        return super.getBaseViewModel();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            SyncViewModel syncViewModel = (SyncViewModel) generatedComponent();
            // This cast ties the base to ApplicationsFragment, so any other subclass throws
            // ClassCastException here.
            ApplicationsFragment applicationsFragment = (ApplicationsFragment) this;
            AppComponent appComponent = ((AppProviders) syncViewModel).component;
            applicationsFragment.analytics = (Analytics) appComponent.analyticsProvider.get();
            applicationsFragment.userStorage = (UserStorage) appComponent.authInterceptorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = contextWrapper;
        // sameActivity turns false only when a wrapper already exists from an earlier attach and
        // its activity differs from the new one.
        if (!(layoutInflaterContextWrapper == null) && FragmentComponentManager.getActivity(layoutInflaterContextWrapper) != activity) {
            sameActivity = false;
        }
        com.bumptech.glide.e_2.g(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
