package equipment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import analytics.AnalyticsTracker;

import app.base.ui.BaseFragment;

import di.FragmentComponentImpl;
import di.FragmentDependency;
import di.SingletonComponentImpl;

import prefs.UserStorage;

import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

/**
 * Wraps the fragment context and injects the fragment's fields once per instance.
 */
public abstract class EquipmentFragmentBase extends BaseFragment {
    public th.j_2 hiltContext;
    public boolean usesCustomContext = false;
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater inflater = super.G(savedInstanceState);
        // Views inflated through this inflater see the wrapped context instead of the plain one.
        return inflater.cloneInContext(new th.j_2(inflater, this));
    }

    @Override
    public final Context k() {
        // Before attach this returns null, unless the custom-context flag is set.
        if (super.k() == null && !usesCustomContext) {
            return null;
        }

        ensureContext();
        return hiltContext;
    }

    @Override
    public kv.h_2 n0() {
        return super.x0_3();
    }

    @Override
    public final void injectIfNeeded() {
        // Both attach callbacks call this, and the flag keeps the injection to a single run.
        if (!injected) {
            injected = true;
            EquipmentFragmentInjector injector = (EquipmentFragmentInjector) a();
            EquipmentFragment fragment = (EquipmentFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.fragmentDependency = (FragmentDependency) fragmentComponent.fragmentDependencyProvider.get();
            fragment.userStorage = (UserStorage) singletonComponent.userStorageProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 context = hiltContext;
        // Fails if the fragment is attached again to a different activity than its wrapped
        // context.
        com.bumptech.glide.e_2.g(context == null || th.f.c(context) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContext();
        injectIfNeeded();
    }

    public final void ensureContext() {
        if (hiltContext == null) {
            Context ctx = super.k();
            hiltContext = new th.j_2(ctx, this);
            // The flag is computed only once, together with the wrapped context.
            usesCustomContext = fb.h_2.w(super.k());
        }
    }

}
