/*
 * Gives the record fragment a wrapped context and field injection. On attach it creates a
 * LayoutInflaterContextWrapper around the base context, then fills RecordFragment's analytics and
 * viewModelFactory from the app providers only once. k() returns that wrapper in place of the raw
 * context, and G() clones the inflater with a wrapper around it. Injection casts this to
 * RecordFragment, so that is the only subclass that works.
 */
package app.di.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.flow2.BaseViewModel;
import app.di2.AppProviders;
import app.di2.DependencyHolderQ1;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment;

public abstract class RecordFragmentBase extends BaseFragment {
    public LayoutInflaterContextWrapper hiltContext;
    public boolean contextIsHilt = false;
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);

        ensureHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.G(savedInstanceState);
        return localInflater.cloneInContext(new LayoutInflaterContextWrapper(localInflater, this));
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final Context k() {
        // k() returns null only when there is no base context and contextIsHilt is false.
        // Otherwise it returns the wrapper, creating it first if needed.
        if (super.k() == null && !contextIsHilt) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes injection run once, even though both A and z call this method.
        if (!injected) {
            injected = true;
            SyncViewModel injector = (SyncViewModel) a();
            RecordFragment fr2 = (RecordFragment) this;
            AppProviders providers = (AppProviders) injector;
            fr2.analytics = (Analytics) providers.singletonComponent.analyticsTrackerProvider.get();
            fr2.viewModelFactory = (DependencyHolderQ1) providers.meetingRecordViewModelFactoryProvider.get();
        }
    }

    @Override
    public final void z(Activity activity) {
        super.z(activity);
        LayoutInflaterContextWrapper wrapper = hiltContext;
        // A second attach must use the same activity that the existing wrapper was built on;
        // otherwise the check fails with this message.
        com.bumptech.glide.e_2.g(
                wrapper == null
                        || th.f.c(wrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectIfNeeded();
    }

    public final void ensureHiltContext() {
        if (hiltContext == null) {
            Context croutonContext = super.k();
            hiltContext = new LayoutInflaterContextWrapper(croutonContext, this);
            // The wrapper is built only once, so contextIsHilt is set once, from the flag lookup
            // on the base context.
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }
}
