/*
 * Base fragment that wraps the host context in a LayoutInflaterContextWrapper and injects
 * dependencies once on attach. initializeComponentContext builds the wrapper lazily and is reached
 * from getContext and from both onAttach overloads, so whichever runs first fixes the wrapper.
 * injectIfNeeded then reads the generated component and writes the analytics tracker into a
 * ChangeAddressFragment field. Because of that cast, any other subclass would throw on attach.
 */
package app.profile.address;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.FragmentComponentImpl;
import app.flow2.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;


import ru.zalvevel.corpapp.feature.profile.change_address.ChangeAddressFragment;

public abstract class InjectedFragment extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, this returns null instead of a wrapper,
        // so a detached fragment gives out no context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is created on first use and the same instance is returned from
        // then on.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper
        // resolves to the activity being attached now. A different activity means the fragment
        // outlived its host, and the message names that case.
        com.bumptech.glide.e_2.g(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater handed out is a clone bound to a wrapper that also holds this fragment,
        // so views inflated here see that wrapper as their context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    // Wraps the host context once so that the component context is available to the fragment.
    public final void initializeComponentContext() {
        // Only the first call captures super.getContext(), and the fix flag is read from that same
        // context at that moment.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return super.getBaseViewModel();
    }

    // Injects the fragment's dependencies only on the first call.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookup, so if the lookup throws, later calls do not try
            // again.
            injected = true;
            // Two casts reach the singleton component's analytics provider; either throws if the
            // component is of another type.
            ChangeAddressFragment_GeneratedInjector injector = (ChangeAddressFragment_GeneratedInjector) generatedComponent();
            ((ChangeAddressFragment) this).analytics =
                    (Analytics) ((FragmentComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }
}
