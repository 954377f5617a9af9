/*
 * Base of GroupFragment that wraps the fragment's context and layout inflater in
 * LayoutInflaterContextWrapper and injects dependencies once on attach. Both onAttach overloads
 * create the wrapper lazily and then inject. Injection casts the generated component to
 * AppProviders and fills GroupFragment's analytics and assistedFactory, which GroupScreenProvider
 * needs later to build the view model factory. getContext hands out the wrapper instead of the raw
 * context.
 */
package app.meeting.group;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.ClientHolder;
import app.di2.AppProviders;

import app.base.ui.BaseFragment;

import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.meeting.create_record.group.GroupFragment;

public abstract class GroupFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper componentManager;
    /**
     * Set when the wrapper is created, and true when FragmentGetContextFix reports the fix
     * disabled; it lets getContext keep returning the wrapper after the base context is gone.
     */
    public boolean contextCreated;
    /**
     * Guards injectIfNeeded, so the fields are filled only once even though both onAttach
     * overloads call it.
     */
    public boolean injected;

    public GroupFragmentBase() {
        this.contextCreated = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Once the base context is null, the wrapper is still returned only if contextCreated is
        // true.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            GroupFragmentComponent groupFragmentComponent = (GroupFragmentComponent) generatedComponent();
            // Any subclass other than GroupFragment would fail this cast.
            GroupFragment groupFragment = (GroupFragment) this;
            AppProviders appProviders = (AppProviders) groupFragmentComponent;
            groupFragment.analytics = (Analytics) appProviders.component.analyticsTrackerProvider.get();
            groupFragment.assistedFactory = (ClientHolder) appProviders.groupViewModelFactoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentManager;
        // The condition holds when no wrapper exists yet or the existing wrapper unwraps to this
        // same activity.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.unwrap(layoutInflaterContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built from the raw fragment context, so this must run after
            // super.onAttach has set that context.
            Context context = super.getContext();
            this.componentManager = new LayoutInflaterContextWrapper(context, this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
