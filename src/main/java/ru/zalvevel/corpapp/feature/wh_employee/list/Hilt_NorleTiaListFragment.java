/*
 * Gives NorleTiaListFragment a component-backed context and injects its members on first attach.
 * G0 and H0 call the superclass, then create the wrapper through ensureContext and call inject.
 * D() serves the same wrapper once super.D() is non-null, and T0 clones the inflater into a
 * wrapper built around it. The injected flag limits injection to one run per instance, and
 * getViewModel forwards to getViewModel2.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list;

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

/**
 * Base for NorleTiaListFragment. It wraps the host context and injects members once. Its casts
 * hold only for a NorleTiaListFragment instance.
 */
public abstract class Hilt_NorleTiaListFragment extends AppBaseFragment {

    /**
     * Created lazily around super.D() and never reassigned once set.
     */
    private ContextWrapper componentContext;
    private boolean usesFixedContext;
    /**
     * Guards inject; once this is true, inject returns at once.
     */
    private boolean injected;

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
            usesFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
        }
    }

    @Override
    public Context D() {
        // When super.D() is null and the flag is still false, null is returned and no wrapper is
        // built.
        if (super.D() == null && !usesFixedContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public void G0(Activity activity) {
        super.G0(activity);
        ContextWrapper contextWrapper = componentContext;
        // Rejects a second attach through an activity other than the one the existing wrapper was
        // made from.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater T0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.T0(savedInstanceState);
        // The clone gets a fresh wrapper around the inflater on every call rather than reusing
        // componentContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set first, so even if the injection below throws, inject will not run it
            // again.
            injected = true;
            NorleTiaListFragment_GeneratedInjector generatedInjector =
                    (NorleTiaListFragment_GeneratedInjector)
                            ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            NorleTiaListFragment fragment = UnsafeCasts.unsafeCast(this);
            generatedInjector.inject(fragment);
        }
    }

    @Override
    public SlpBaseViewModel getViewModel() {
        return getViewModel2();
    }
}
