/*
 * Gives the reviews fragment a Hilt-style component context and one-time field injection. Both
 * onAttach overloads wrap the host context in a LayoutInflaterContextWrapper and then inject
 * analytics. getContext and onGetLayoutInflater hand that wrapper out, so views and callers see it
 * instead of the raw context.
 */
package app.orders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment;

public abstract class ReviewsFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper componentContext;
    public boolean hasComponentContext;
    public boolean injected;

    public ReviewsFragmentBase() {
        this.hasComponentContext = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and hasComponentContext is false;
        // otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hasComponentContext) {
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
    public final void injectIfNeeded() {
        // The injected flag makes injection run once, even though both onAttach overloads call
        // this method.
        if (!this.injected) {
            this.injected = true;
            ReviewsFragment_GeneratedInjector injector = (ReviewsFragment_GeneratedInjector) generatedComponent();
            ((ReviewsFragment) this).analytics = (Analytics) ((AppProviders) injector).component.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // The condition passed here is that no wrapper exists yet or that it wraps the same
        // activity, together with a message about retained Hilt fragments.
        com.bumptech.glide.e_2.g(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        // Creates the wrapper only once; hasComponentContext is set from a Hilt flag check on the
        // host context.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new LayoutInflaterContextWrapper(context, this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
