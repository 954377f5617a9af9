/*
 * Base fragment that wires a component-aware context and one-time field injection into the
 * fragment lifecycle. Either onAttach overload calls the superclass, then initHiltContext, then
 * injectIfNeeded, so the wrapper context exists before injection reads the generated component.
 * getContext and onGetLayoutInflater both hand out that wrapper instead of the plain context, and
 * the injected flag limits injection to one run per instance.
 */
package app.birthdays;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;

import app.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.FragmentComponentImpl;

import app.flow2.BaseViewModel;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.feature.common.birthdays.edit.EditBirthdaysFragment;

public abstract class HiltBaseFragment extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new LayoutInflaterContextWrapper(result, this));
    }

    @Override
    public final Context getContext() {
        // With no host context yet this returns null, unless disableGetContextFix is set; in that
        // case it falls through and returns the wrapper even before attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initHiltContext();
        return componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a repeated attach does not inject again; the
            // cast below requires the runtime instance to be an EditBirthdaysFragment.
            injected = true;
            EditBirthdaysFragmentInjector injector = (EditBirthdaysFragmentInjector) generatedComponent();
            ((EditBirthdaysFragment) this).analyticsTracker = (AnalyticsTracker) ((FragmentComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = componentContext;
        // The condition holds when no wrapper exists yet or when the existing wrapper resolves to
        // this same activity; a different activity means the fragment outlived its first host.
        com.bumptech.glide.e_2.g(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectIfNeeded();
    }

    public final void initHiltContext() {
        // The wrapper is built once and then reused, keeping whatever base context existed at the
        // first call.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
