/*
 * Connects this fragment to Hilt. On attach it wraps the host context in a
 * FragmentComponentManager context wrapper, then injects members once through the
 * TransportRecordSelectRouteFragment_GeneratedInjector entry point. ensureContext builds the
 * wrapper lazily, and getContext reuses it, so every caller after the first sees the same
 * component-aware context. Layout inflaters are cloned onto a wrapper around the inflater, so
 * inflated views get a component-aware context too.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute;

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

public abstract class Hilt_TransportRecordSelectRouteFragment extends AppBaseFragment
     {
    /**
     * Null until ensureContext first runs; after that it is kept and reused for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContextWrapper;
    private boolean contextFixed;
    /**
     * Set on the first inject call, so later attaches skip injection and fields keep their first
     * values.
     */
    private boolean injected112 = false;

    private void ensureContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when there is no base context and the flag is false, instead of wrapping a
        // null context.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContext();
        return componentContextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContextWrapper;
        // Fails when a cached wrapper belongs to a different activity than the one now attaching,
        // since the wrapper would still point at the old host.
        Preconditions.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater itself rather than reusing componentContextWrapper, so each inflater
        // gets its own wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    protected void inject() {
        if (injected112) {
              return;
           }
        injected112 = true;
        ((TransportRecordSelectRouteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFragment((TransportRecordSelectRouteFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public SlpBaseViewModel getViewModel() {
        // Delegates to the base class's getViewModel2.
        return super.getViewModel2();
    }
}
