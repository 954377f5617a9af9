/*
 * Base of the average-salary fragment that wraps its context and its layout inflater in
 * LayoutInflaterContextWrapper and injects Analytics once. Both onAttach overloads create the
 * wrapper first and then inject, and getContext hands out that wrapper instead of the raw context.
 * Injection casts this to CreateAverageSalaryFragment, so that subclass is the only one it works
 * for.
 */
package applications.averagesalary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bumptech.glide.e_2;

import app.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.AppProviders;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.applications.create_average_salary.CreateAverageSalaryFragment;

public abstract class CreateAverageSalaryFragmentBase extends BaseFragment {
    /**
     * Created lazily by ensureContext and then kept for the fragment's life.
     */
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean contextInjected = false;
    /**
     * Guards injectIfNeeded so that fields are assigned only once, even though both onAttach
     * overloads call it.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper around the inflater itself, so views inflated here
        // see the fragment-bound context.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Matches the base behaviour of returning null when detached, unless the fix flag recorded
        // in ensureContext is set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            // The generated component must implement CreateAverageSalaryFragmentInjector and
            // extend AppProviders, or these casts throw ClassCastException.
            CreateAverageSalaryFragmentInjector injector = (CreateAverageSalaryFragmentInjector) generatedComponent();
            ((CreateAverageSalaryFragment) this).analytics = (Analytics) ((AppProviders) injector).component.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = hiltContext;
        // A second attach to a different activity fails this check, because the wrapper is bound
        // to the context of the first attach.
        e_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    public final void ensureContext() {
        if (hiltContext == null) {
            // Built from super.getContext() because getContext is overridden to return this
            // wrapper; calling it here would recurse.
            hiltContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
