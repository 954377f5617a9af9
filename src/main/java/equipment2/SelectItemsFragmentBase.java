/*
 * Base for the item-selection fragment that creates a context wrapper lazily and returns it from
 * getContext and through a cloned layout inflater. It also fills the fragment's analytics and
 * assistedFactory fields once, on attach. Both onAttach overloads call ensureContextWrapper before
 * injectIfNeeded. The Activity overload also checks that a repeated attach uses the same activity.
 */
package equipment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.components.FragmentComponent;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.ComponentRefM0;
import app.flow2.BaseViewModel;

import com.bumptech.glide.e_2;

import fb.h_2;

import ru.zalvevel.corpapp.feature.equipment.create_movement.select_items.SelectItemsFragment;

import app.inject.j_2;

public abstract class SelectItemsFragmentBase extends BaseFragment {
    public j_2 contextWrapper;
    public boolean hasContextWrapper = false;
    /**
     * Set before the fields are filled, so a second attach does not fetch the providers again.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The casts assume the concrete class is SelectItemsFragment and the generated
            // component is an AppProviders; otherwise they throw ClassCastException.
            SelectItemsFragment fragment = (SelectItemsFragment)this;
            FragmentComponent fragmentComponent = (FragmentComponent)generatedComponent();
            AppProviders appProviders = (AppProviders) fragmentComponent;
            fragment.analytics = (Analytics) appProviders.component.analyticsProvider.get();
            fragment.assistedFactory = (ComponentRefM0) appProviders.selectItemsAssistedFactoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and no wrapper flag has been recorded.
        // Otherwise it creates the wrapper if needed and returns it in place of the raw context.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a new j_2 built from the original inflater and this
        // fragment, so views inflated here go through that wrapper.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.contextWrapper;
        // The check passes on the first attach, when there is no wrapper yet. It also passes when
        // th.f.c of the wrapper is this same activity; otherwise it fails with the message shown.
        e_2.g(contextWrapper == null || th.f.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        // The wrapper is created only once, so hasContextWrapper reflects the context seen on that
        // first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = new j_2(super.getContext(), this);
            this.hasContextWrapper = h_2.w(super.getContext());
        }
    }
}
