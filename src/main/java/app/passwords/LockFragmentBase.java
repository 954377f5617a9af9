/*
 * Prepares the fragment's context and fills its analytics before use. A and z both call
 * ensureComponentContext and then injectIfNeeded; componentContext and the injected flag make
 * whichever runs second a no-op. k returns the lazily built th.j_2 wrapper, or null while both
 * super.k() and contextSet are unset. G clones the inflater around a new wrapper.
 */
package app.passwords;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.FragmentComponentImpl;
import app.flow2.BaseViewModel;
import ru.zalvevel.corpapp.feature.passwords.LockFragment;

public abstract class LockFragmentBase extends BaseFragment {

    public th.j_2 componentContext;
    public boolean contextSet = false;
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        return inflater.cloneInContext(new th.j_2(inflater, this));
    }

    @Override
    public final Context k() {
        if (super.k() == null && !this.contextSet) {
            // Returns null only when super.k() is null and ensureComponentContext never set
            // contextSet.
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
        if (this.injected) {
            return;
        }
        // The flag is set first, so repeated calls return early and this method queries the
        // analytics provider at most once.
        this.injected = true;
        LockFragment_GeneratedInjector injector = (LockFragment_GeneratedInjector) a();
        ((LockFragment) this).analytics = (Analytics) ((FragmentComponentImpl) injector).singletonComponent.analyticsProvider.get();
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 contextWrapper = this.componentContext;
        // The check fails when th.f.c, given the stored wrapper, returns an activity other than
        // the one now passed in.
        com.bumptech.glide.e_2.g(contextWrapper == null || th.f.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new th.j_2(context, this);
            this.contextSet = fb.h_2.w(super.k());
        }
    }
}
