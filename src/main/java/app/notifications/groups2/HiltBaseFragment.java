/*
 * Prepares NotificationGroupsFragment for field injection: A(Context) and z(Activity) both first
 * make sure hiltContext exists, then inject at most once, guarded by the injected flag. k hands
 * out hiltContext instead of the superclass context, and G clones the inflater into a th.j_2 built
 * from the original inflater and this fragment.
 */
package app.notifications.groups2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di2.FragmentComponentImpl;
import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.flow2.BaseViewModel;


import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment;

public abstract class HiltBaseFragment extends BaseFragment {

    public th.j_2 hiltContext;
    public boolean isHiltContext = false;
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        final var original = super.G(savedInstanceState);
        var clonedInflater = original.cloneInContext(new th.j_2(original, this));
        return clonedInflater;
    }

    @Override
    public final Context k() {
        final Context contextFragment = super.k();
        // Returns null only while the superclass has no context and isHiltContext is false;
        // otherwise hiltContext is created if needed and returned.
        if (contextFragment == null && !isHiltContext) {
            return null;
        }
        else {
            ensureComponentManager();
            return hiltContext;
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The casts tie this base class to NotificationGroupsFragment; any other subclass
            // would fail here with a ClassCastException.
            NotificationGroupsFragmentInjector injector = (NotificationGroupsFragmentInjector) generatedComponent();
            ((NotificationGroupsFragment) this).analytics =
                    (Analytics) ((FragmentComponentImpl) injector).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 context = hiltContext;
        // The check passes when no hiltContext exists yet, or when th.f.c of it is this same
        // activity.
        com.bumptech.glide.e_2.g(context == null || th.f.c(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void ensureComponentManager() {
        // The null check lets A and z both call this; only the first call builds hiltContext and
        // sets isHiltContext.
        if (hiltContext == null) {
            var contextSuper = super.k();
            hiltContext = new th.j_2(contextSuper, this);
            isHiltContext = fb.h_2.w(super.k());
        }
    }
}
