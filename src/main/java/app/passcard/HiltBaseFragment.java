/*
 * Hands PassCardFragment a wrapped context and fills its analytics and userStorage fields from the
 * app component. Both attach callbacks build the wrapper first and then inject. The inflater and
 * context getters return that same wrapper. The injected flag makes injection run once per
 * instance even though both attach paths call it. The injection casts this to PassCardFragment, so
 * the class only serves that subclass.
 */
package app.passcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.flow2.BaseViewModel;

import prefs.UserStorage;

// Keeps the component context and injects the fields of PassCardFragment.
public abstract class HiltBaseFragment extends BaseFragment {
    /**
     * Context wrapper built from the base context and this fragment. It stays null until
     * createComponentManager runs, and the first instance is then kept for the fragment's life.
     */
    public th.j_2 componentManager;
    /**
     * Set from fb.h_2.w on the base context when the wrapper is built. k() checks it so that it
     * can still return the wrapper when super.k() is null.
     */
    public boolean usesHiltContext = false;
    /**
     * Set before the fields are filled, so a second attach call, such as z after A, skips
     * injection.
     */
    public boolean injected = false;

    // Attach to a context
    @Override
    public final void A(Context context) {
        super.A(context);
        createComponentManager();
        injectIfNeeded();
    }

    // Layout inflater bound to the component context
    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.G(savedInstanceState);
        // The clone gets a new th.j_2 over the inflater and this fragment, so views inflated
        // through it see that wrapper as their context.
        return layoutInflater.cloneInContext(new th.j_2(layoutInflater, this));
    }

    // Context of this fragment
    @Override
    public final Context k() {
        // Returns null only when there is no base context and the flag is false. Otherwise it
        // makes sure the wrapper exists and returns it instead of the base context.
        if (super.k() == null && !this.usesHiltContext) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getBaseViewModel();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is raised before the provider calls, so if one of them throws, the fields
            // stay unset and no retry happens.
            this.injected = true;
            AppProviders injector = (AppProviders) generatedComponent();
            PassCardFragment passCardFragment = (PassCardFragment) this;
            AppComponent appComponent = injector.component;
            passCardFragment.analytics = (Analytics) appComponent.analyticsProvider.get();
            passCardFragment.userStorage = (UserStorage) appComponent.userStorageProvider.get();
        }
    }

    // Attach to an activity
    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 wrapper = componentManager;
        // Passes when no wrapper exists yet, or when th.f.c of the existing wrapper is this same
        // activity; otherwise it fails with the message.
        com.bumptech.glide.e_2.g(wrapper == null || th.f.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }

    public final void createComponentManager() {
        // Only the first call builds anything. Later calls keep the wrapper and the flag even if
        // super.k() has since changed.
        if (componentManager == null) {
            componentManager = new th.j_2(super.k(), this);
            usesHiltContext = fb.h_2.w(super.k());
        }
    }
}
