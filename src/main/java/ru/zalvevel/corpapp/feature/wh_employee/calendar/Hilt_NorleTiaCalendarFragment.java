/*
 * Wraps the fragment's context for the dependency component and runs member injection once per
 * instance. ensureContext builds the wrapper lazily from super.D(). G0 and H0 each call the
 * superclass first, then build the wrapper and call inject, and the injected flag turns every call
 * after the first into a no-op. D() hands out the same wrapper, T0 gives out an inflater cloned
 * into a component wrapper, and getViewModel forwards to getViewModel2.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar;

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
 * Adds context wrapping and one-time injection on top of AppBaseFragment. The casts in inject
 * succeed only when the runtime instance is a NorleTiaCalendarFragment.
 */
public abstract class Hilt_NorleTiaCalendarFragment extends AppBaseFragment {

    /**
     * Built once by ensureContext and then kept; no other code in this class assigns it.
     */
    private ContextWrapper componentContext;
    /**
     * Set from super.D() at the same moment the wrapper is built, and read by D() to decide
     * whether a null super.D() still gets the wrapper.
     */
    private boolean usesFixedContext;
    private boolean injected;

    /**
     * Only the first call, made while the wrapper is null, does any work; later calls keep the
     * first wrapper and flag.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
            usesFixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
        }
    }

    @Override
    public Context D() {
        // Example: before any wrapper exists, usesFixedContext is false, so a null super.D()
        // returns null instead of a wrapper built around null.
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
        // Passes when no wrapper exists yet or the wrapper resolves to this same activity; a
        // second call with a different activity fails the check with the message below.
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
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so a nested call, or the later of G0 and H0, skips
        // injection.
        if (!injected) {
            injected = true;
            NorleTiaCalendarFragment_GeneratedInjector generatedInjector =
                    (NorleTiaCalendarFragment_GeneratedInjector)
                            ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            NorleTiaCalendarFragment fragment = UnsafeCasts.unsafeCast(this);
            generatedInjector.inject(fragment);
        }
    }

    @Override
    public SlpBaseViewModel getViewModel() {
        return getViewModel2();
    }
}
