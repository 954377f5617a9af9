/*
 * Gives ProfileFragment a context wrapped in a th.j_2 and fills its Analytics, UserStorage and
 * AppClock once. Both attach callbacks, A(Context) and z(Activity), create the wrapper if it is
 * missing and then inject if that has not happened yet. k() returns the wrapper, and G() clones
 * the layout inflater into a th.j_2, so views inflated through it get that context.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.storage.AppClock;

import prefs.UserStorage;

import ru.zalvevel.corpapp.feature.profile.ProfileFragment;

public abstract class ProfileFragmentBase extends BaseFragment {
    public th.j_2 componentContext;
    public boolean contextInjected = false;
    /**
     * Set before inject() runs, so an exception during injection leaves it true and injection is
     * not repeated.
     */
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater base = super.G(savedInstanceState);
        return base.cloneInContext(new th.j_2(base, this));
    }

    @Override
    public final Context k() {
        // Before attach, super.k() is null; if contextInjected was never set, null is returned
        // rather than a wrapper around a null context. Once the wrapper exists, it keeps being
        // returned even after super.k() becomes null.
        if (super.k() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public kv.h_2 n0() {
        return super.x0_3();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            inject();
        }
    }

    private void inject() {
        FragmentGeneratedComponent component = (FragmentGeneratedComponent) a();
        AppComponent base = ((AppProviders) component).component;
        ProfileFragment fragment = (ProfileFragment) this;
        fragment.analytics = (Analytics) base.analyticsProvider.get();
        fragment.userStorage = (UserStorage) base.userStorageProvider.get();
        // appClock comes from userRepoProvider, so that provider must yield an AppClock or this
        // cast throws.
        fragment.appClock = (AppClock) base.userRepoProvider.get();
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 wrapper = componentContext;
        boolean valid = true;
        // A wrapper built earlier for a different Activity makes valid false; e_2.g receives that
        // flag with the message about retained fragments.
        if (wrapper != null && th.f.c(wrapper) != activity) {
            valid = false;
        }
        String message = "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.";
        com.bumptech.glide.e_2.g(valid, message);
        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new th.j_2(context, this);
            contextInjected = fb.h_2.w(super.k());
        }
    }
}
