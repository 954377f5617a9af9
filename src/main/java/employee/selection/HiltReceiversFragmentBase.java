/*
 * Wires dependency injection into the lifecycle of ReceiversSelectionFragment. On attach it builds
 * a context wrapper around the fragment's context once and then injects analytics and the session
 * holder once from the generated component. getContext and the layout inflater hand out wrapped
 * contexts, so callers and inflated views see the component context instead of the raw host.
 */
package employee.selection;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.SessionHolder;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;

public abstract class HiltReceiversFragmentBase extends BaseFragment {
    /**
     * Set before the fields are filled, so a second attach does not inject again.
     */
    public boolean injected = false;

    public final void ensureComponentContext() {
        // The wrapper is built only once, and later calls keep the first one.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // These casts assume the generated component is also an AppProviders and that the only
        // subclass is ReceiversSelectionFragment. Otherwise a ClassCastException is thrown here.
        EquipmentListItem component = (EquipmentListItem) generatedComponent();
        ReceiversSelectionFragment fragment = (ReceiversSelectionFragment) this;
        AppProviders appProviders = (AppProviders) component;
        fragment.analytics = (Analytics) appProviders.component.analyticsProvider.get();
        fragment.sessionHolder = (SessionHolder) appProviders.sessionHolderProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag recorded when the wrapper was built is set.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentContext;
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads run the same two steps, in this order.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
    public LayoutInflaterContextWrapper componentContext;
    public boolean hasBaseContext = false;
}
