/*
 * Gives the cart fragment a wrapped context and one-time field injection, in the manner of a Hilt
 * fragment base. Both onAttach overloads create the wrapper through ensureHiltContext and then run
 * injectIfNeeded. getContext and onGetLayoutInflater hand out that wrapper instead of the plain
 * host context. The hiltContext, contextAvailable and injected fields carry this state between
 * calls, and getContext also creates the wrapper on demand.
 */
package app.restaurant.cart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.ProfileRefHolder;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.restaurant.create.cart.RestaurantCartFragment;

public abstract class CartFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null; its value comes from isFragmentGetContextFixDisabled.
     */
    public boolean contextAvailable = false;
    /**
     * Set before the fields are assigned, so injection runs once however many times onAttach is
     * called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureHiltContext();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);
        // Views inflated by this fragment get the wrapper as their context.
        return inflater.cloneInContext((new LayoutInflaterContextWrapper(inflater, this)));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        } else {
            this.ensureHiltContext();
            return this.hiltContext;
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            AppProviders injector = (AppProviders) this.generatedComponent();
            // The cast ties this base to RestaurantCartFragment; any other subclass fails here.
            RestaurantCartFragment fragment = (RestaurantCartFragment) this;
            AppProviders component = injector;
            fragment.analytics = (Analytics) component.appComponent.analyticsTrackerProvider.get();
            fragment.assistedFactory = (ProfileRefHolder) component.profileRefHolderProvider.get();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.hiltContext;
        // The condition holds when no wrapper exists yet or the wrapper's activity is the one now
        // attaching; the message says attaching to a different context is not supported.
        com.bumptech.glide.e_2.g(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        this.injectIfNeeded();
    }

    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            // Created once; later calls keep this first wrapper even if the fragment's context
            // changes.
            this.hiltContext = new LayoutInflaterContextWrapper(context, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
