/*
 * Base class for TaxiSelectSzFragment that wraps the fragment's context and injects its fields
 * once attached. ensureContext builds the wrapper on first use, and both onAttach overloads then
 * call inject. inject casts the holder's generatedComponent() to
 * TaxiSelectSzFragment_GeneratedInjector and calls it. Unlike a fragment that takes the app view
 * model, this class redeclares getViewModel as abstract, so each subclass must supply its own.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_sz;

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
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel;

public abstract class Hilt_TaxiSelectSzFragment extends AppBaseFragment {
    /**
     * Stays null until the first ensureContext call; after that it is kept for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContext;

    /**
     * Mirrors isFragmentGetContextFixDisabled for the first base context seen, and is false before
     * that.
     */
    private boolean usesGetContextFix;

    /**
     * Prevents a second injection when more than one attach callback fires.
     */
    private boolean injected = false;

    /**
     * Sets the wrapper and the flag only on the first call, so a later base context does not
     * replace them.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null when the base context is missing and the flag is false. Otherwise it returns
     * the wrapper, even after detach when the flag is true.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !usesGetContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // checkState with this condition rejects reattaching to a different activity; a first
        // attach, with no wrapper yet, always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // If both attach overloads run for one attach, the flag limits injection to the first.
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
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a fresh wrapper tied to this fragment, so inflated
        // views get that context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the injector runs, so a nested inject call returns immediately without
            // injecting twice.
            injected = true;
            ((TaxiSelectSzFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Redeclared as abstract with the AppBaseViewModel return type, so concrete subclasses must
     * return their own view model.
     */
    @Override
    public abstract AppBaseViewModel getViewModel();
}
