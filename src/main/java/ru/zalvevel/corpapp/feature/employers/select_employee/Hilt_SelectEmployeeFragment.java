/*
 * Lets Hilt inject SelectEmployeeFragment, its subclass. On attach it wraps the host context in a
 * fragment-component wrapper and then runs a one-time injection through the fragment's component.
 * getContext and onGetLayoutInflater both hand out that wrapper, so lookups and inflated views can
 * reach the component. The wrapper is built lazily by ensureContext and cached, so the first
 * attach fixes it for the rest of the fragment's life.
 */
package ru.zalvevel.corpapp.feature.employers.select_employee;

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

public abstract class Hilt_SelectEmployeeFragment extends AppBaseFragment {
    /**
     * Stays null until the first ensureContext call that finds it empty, and is never rebuilt
     * after that.
     */
    private ContextWrapper componentContext;

    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
     * the cached wrapper even after the host context is gone.
     */
    private boolean contextFixApplied;

    private boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context (before attach, or after detach when the flag is false), null is
        // returned rather than building a wrapper around a null context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fragment re-attached to a different activity would still hold the old activity's
        // wrapper, so this check throws in that case; a first attach passes because the wrapper is
        // still null.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The injected flag makes later calls do nothing, so the field injection runs once even if
     * attach happens more than once.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SelectEmployeeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).inject(
                    UnsafeCasts.<SelectEmployeeFragment>unsafeCast(this));
        }
    }

    @Override
    public SlpBaseViewModel getViewModel() {
        return super.obtainViewModel();
    }
}
