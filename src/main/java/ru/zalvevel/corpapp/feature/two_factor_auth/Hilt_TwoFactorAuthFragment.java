/*
 * Gives the two-factor fragment field injection and a component-aware context. On attach it wraps
 * the host context once in componentContext, then injects the fragment through its generated
 * injector. getContext and the layout inflater hand out wrapped contexts, so views and callers
 * resolve through the fragment's component.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment;
import ru.zalvevel.slp.ui.SlpBaseViewModel;

public abstract class Hilt_TwoFactorAuthFragment extends AppBaseFragment {
    private ContextWrapper componentContext;

    private boolean contextFixApplied;

    private boolean injected = false;

    /**
     * The wrapper and flag are built only on first need, so both stay fixed by the first context
     * seen.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null; null is then returned unless contextFixApplied
        // is true, in which case the wrapper is still returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        Preconditions.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped around the inflater's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a later attach never re-injects, even
            // if the first injection threw.
            injected = true;
            ((TwoFactorAuthFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFragment((TwoFactorAuthFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public SlpBaseViewModel createViewModel() {
        return super.getViewModel2();
    }
}
