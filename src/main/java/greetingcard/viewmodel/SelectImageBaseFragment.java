/*
 * Base for the greeting card image picker fragment; it hands out a fragment-bound context wrapper
 * and injects the subclass's analytics tracker and image loader once. Each onAttach overload calls
 * super, builds the wrapper if it is missing, then injects; the Activity overload first checks the
 * activity against an earlier wrapper. Injection casts this to SelectGreetingCardImageFragment, so
 * any other subclass fails with ClassCastException.
 */
package greetingcard.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.MenuRefHolder;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.greeting_cards.create.select_image.SelectGreetingCardImageFragment;

public abstract class SelectImageBaseFragment extends BaseFragment {
    public th.j_2 componentContext;
    public boolean hasContext = false;
    /**
     * Flipped before the fields are set, so later attaches skip injection and the same instances
     * stay in place.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater gets a new wrapper of its own, built from the inflater rather than from the
        // cached componentContext.
        return inflater.cloneInContext(new th.j_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the fragment has no real context and hasContext is false;
        // otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return super.getBaseViewModel();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            SelectGreetingCardImageFragmentInjector injector = (SelectGreetingCardImageFragmentInjector) generatedComponent();
            SelectGreetingCardImageFragment fragment = (SelectGreetingCardImageFragment) this;
            AppProviders component = (AppProviders) injector;
            fragment.analytics = (Analytics) component.appComponent.analyticsTrackerProvider.get();
            fragment.imageLoader = (MenuRefHolder) component.provider26.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        th.j_2 wrapper = componentContext;
        // The fragment must not be re-attached to a different activity
        com.bumptech.glide.e_2.g(wrapper == null || th.f.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new th.j_2(context, this);
            hasContext = fb.h_2.w(super.getContext());
        }
    }
}
