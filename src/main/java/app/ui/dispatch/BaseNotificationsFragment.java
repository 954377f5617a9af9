/*
 * Supplies the notifications screen's fragment with a wrapped context and field injection. Both
 * onAttach overloads build the LayoutInflaterContextWrapper when it is first needed and then call
 * injectIfNeeded, which assigns the fields only once. getContext and onGetLayoutInflater hand out
 * wrapped contexts instead of the raw ones. The fields contextWrapper, injected and
 * contextFixNeeded are state shared by these methods and set during attach. Injection reads
 * providers from generatedComponent(), cast to the injector type.
 */
package app.ui.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.ComponentRefJ0;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import ru.zalvevel.corpapp.core.analytics.Analytics;

import ru.zalvevel.corpapp.feature.notifications.NotificationsFragment;

/**
 * Base class for the notifications screen. It hands out a wrapped context and injects
 * dependencies. injectIfNeeded casts this to NotificationsFragment, so no other subclass can use it.
 */
public abstract class BaseNotificationsFragment extends BaseFragment {
    /**
     * Created by ensureComponentManager from the base context present at that moment and reused
     * afterwards; it stays null until the first attach or getContext call.
     */
    public LayoutInflaterContextWrapper contextWrapper;

    public boolean injected = false;

    /**
     * Set only in the same step that creates the wrapper, from the same base context.
     */
    public boolean contextFixNeeded = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned around a fresh wrapper of the inflater, so inflated views get
        // the wrapped context instead of the raw one.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, while no wrapper exists yet, or when the
        // wrapper resolves to the activity being attached now; the message names the case it rules
        // out.
        com.bumptech.glide.e_2.g(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no base context and the fix flag is off;
        // otherwise the wrapper is returned, and it is created here if it does not exist yet.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new LayoutInflaterContextWrapper(context, this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        // The screen's view model is the error handler returned by getErrorHandler.
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads call injectIfNeeded, so this flag keeps the fields from being assigned
        // twice.
        if (!this.injected) {
            this.injected = true;
            // The casts succeed only when the component implements both the injector type and
            // AppProviders and this instance is a NotificationsFragment.
            NotificationsFragmentInjector injector = (NotificationsFragmentInjector) generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) this;
            AppProviders providers = (AppProviders) injector;
            fragment.analytics = (Analytics) providers.singletonComponent.analyticsProvider.get();
            fragment.viewModelFactory = (ComponentRefJ0) providers.notificationsViewModelFactoryProvider.get();
        }
    }
}
