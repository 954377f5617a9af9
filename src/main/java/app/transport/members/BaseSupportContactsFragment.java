/*
 * Base fragment logic that lazily builds one th.j_2 instance from the fragment's context and, once
 * per instance, injects the analytics tracker into SupportContactsFragment. Both attach callbacks,
 * A and z, call super first, then initContextWrapper, then injectIfNeeded, so the field exists
 * before injection runs. k hands out that same cached field, while G clones the inflater with a
 * separate th.j_2 built from the inflater itself.
 */
package app.transport.members;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseFragment;

import app.di2.FragmentComponentImpl;

import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.support.SupportContactsFragment;

public abstract class BaseSupportContactsFragment extends BaseFragment {
    public th.j_2 hiltContextWrapper;
    /**
     * Set once in initContextWrapper from fb.h_2.w(super.k()); k reads it to decide whether to
     * return null.
     */
    public boolean contextAttached = false;
    /**
     * Set before the component lookup, so the second attach callback returns at once.
     */
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater inflater = super.G(bundle);
        return inflater.cloneInContext(new th.j_2(inflater, this));
    }

    @Override
    public final Context k() {
        // Returns null only when super.k() is null and contextAttached is false; otherwise the
        // cached field is created on demand and returned.
        if (super.k() == null && !this.contextAttached) {
            return null;
        }
        initContextWrapper();
        return this.hiltContextWrapper;
    }

    @Override
    public kv.h_2 n0() {
        return super.n0();
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // the analytics tracker is taken straight from the generated component
            SupportContactsHost host = (SupportContactsHost) a();
            ((SupportContactsFragment) this).analytics =
                    (Analytics) ((FragmentComponentImpl) host).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        th.j_2 wrapper = this.hiltContextWrapper;
        // The check passes only if no wrapper exists yet or th.f.c(wrapper) is this same activity.
        com.bumptech.glide.e_2.g(wrapper == null || th.f.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        // Built only on the first call; later calls keep that instance, so contextAttached is also
        // computed only once.
        if (this.hiltContextWrapper == null) {
            Context context = super.k();
            this.hiltContextWrapper = new th.j_2(context, this);
            this.contextAttached = fb.h_2.w(super.k());
        }
    }
}
