/*
 * Wires Hilt member injection into RestaurantDishFragment's lifecycle overrides. G0 and H0 call
 * the superclass first, then ensureContext to build componentContext once, then inject, which runs
 * the fragment's entry point at most once per instance. D returns componentContext instead of the
 * superclass value, and T0 clones the superclass inflater with cloneInContext.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.dish;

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

public abstract class Hilt_RestaurantDishFragment extends AppBaseFragment {
    private ContextWrapper componentContext;
    private boolean contextFixApplied;
    private boolean injected = false;

    /**
     * Only the first call, made while componentContext is null, builds the wrapper and sets
     * contextFixApplied; later calls keep both values.
     */
    private void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.b(super.D(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.D());
        }
    }

    @Override
    public Context D() {
        // Before any wrapper exists contextFixApplied is still false, so a null superclass context
        // makes this return null.
        if (super.D() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public void G0(Activity activity) {
        super.G0(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes when no wrapper exists yet, or when FragmentComponentManager.d of it is
        // this same activity object, compared by identity.
        Preconditions.d(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void H0(Context context) {
        super.H0(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater T0(Bundle bundle) {
        LayoutInflater layoutInflater = super.T0(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.c(layoutInflater, this));
    }

    @Override
    protected void inject() {
        // This guard makes a call from both G0 and H0 inject only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RestaurantDishFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e()).inject((RestaurantDishFragment) UnsafeCasts.a(this));
    }

    @Override
    public SlpBaseViewModel getViewModel() {
        return super.getViewModel2();
    }
}
