/*
 * Gives the edit-visitor fragment a wrapped context and field injection. The attach callbacks
 * A(Context) and z(Activity) each build the LayoutInflaterContextWrapper through
 * initComponentContext and then run injectIfNeeded, which fills the analytics and viewModelFactory
 * fields of EditVisitorFragment from AppProviders. k() hands out that wrapper instead of the base
 * context, and G clones the inflater into another wrapper, so inflated views see a wrapped
 * context. componentContext, hasComponentContext and injected are shared between these calls and
 * are written only on their first use.
 */
package ui.editvisitor;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.di2.FactoryHolder;
import app.di2.FragmentComponentImpl;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.LayoutInflaterContextWrapper;


import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.edit_visitor.EditVisitorFragment;

public abstract class EditVisitorBaseFragment extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    public boolean hasComponentContext = false;
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only while the base context is null and hasComponentContext is false;
        // otherwise the wrapper is built if needed and returned, even when the base context is
        // null.
        if (super.k() == null && !hasComponentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return super.getBaseViewModel();
    }

    @Override
    public final void injectIfNeeded() {
        // injected is set before the casts and provider lookups, so a second attach never runs
        // them again, even if the first one threw.
        if (!injected) {
            injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            EditVisitorFragment fragment = (EditVisitorFragment) this;
            AppProviders component = (AppProviders) entryPoint;
            fragment.analytics = (Analytics) component.singletonComponent.analyticsTrackerProvider.get();
            fragment.viewModelFactory = (FactoryHolder) component.factoryHolderProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        LayoutInflaterContextWrapper wrapper = componentContext;
        com.bumptech.glide.e_2.g(wrapper == null || th.f.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is made only while componentContext is null, so a later attach keeps the
        // first wrapper.
        initComponentContext();
        injectIfNeeded();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new LayoutInflaterContextWrapper(context, this);
            hasComponentContext = fb.h_2.w(super.k());
        }
    }
}
