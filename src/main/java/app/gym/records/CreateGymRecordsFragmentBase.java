/*
 * Base fragment that wraps the fragment's Context in a LayoutInflaterContextWrapper and fills the
 * analytics and clock fields of CreateGymRecordsFragment from the app component. Both onAttach
 * overloads create the wrapper if it is missing and then inject. Injection happens at most once,
 * guarded by isInjected. getContext hands out the wrapper rather than the fragment's own context,
 * and the cast in injectIfNeeded requires this object to be a CreateGymRecordsFragment.
 */
package app.gym.records;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.storage.AppClock;

import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsFragment;

public abstract class CreateGymRecordsFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is created; while true, getContext keeps
     * returning the wrapper even when the fragment itself has no context.
     */
    public boolean isHiltContextReady = false;
    public boolean isInjected = false;

    public CreateGymRecordsFragmentBase() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater handed out is a clone whose context wraps the parent inflater together
        // with this fragment.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no fragment context and the flag off, this returns null; otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !this.isHiltContextReady) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return super.getBaseViewModel();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.isInjected) {
            // The flag is set before the lookups, so a provider that fails is not retried on a
            // later attach.
            this.isInjected = true;
            AppProviders injector = (AppProviders) generatedComponent();
            CreateGymRecordsFragment fragment = (CreateGymRecordsFragment) this;
            AppComponent appComponent = injector.component;
            fragment.analytics = (Analytics) appComponent.analyticsProvider.get();
            fragment.currentDateWrapper = (AppClock) appComponent.userRepoProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.hiltContext;
        // An existing wrapper must resolve to the same activity that is passed here; attaching the
        // same fragment to a different activity fails this check.
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectIfNeeded();
    }

    public final void initHiltContext() {
        // Built once and reused by every later attach and getContext call.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new LayoutInflaterContextWrapper(context, this);
            isHiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
