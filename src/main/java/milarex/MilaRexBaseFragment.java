/*
 * Supplies MilaRexFragment with its dependencies and with a wrapped context. Both onAttach
 * overloads first build a LayoutInflaterContextWrapper around the host context. They then fill the
 * fragment's fields from the generated component, and the injected flag keeps that to a single
 * run. After that, getContext and onGetLayoutInflater hand out the wrapper instead of the host
 * context, so views inflated by the fragment see it. The hiltContext field and the two flags are
 * shared by these methods, and the wrapper is built only on the first call to initHiltContext.
 */
package milarex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.di2.TokenRefHolder;
import app.dispatch.ReviewRepository;
import app.flow2.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.storage.AppClock;
import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment;

/**
 * Injects the fields of MilaRexFragment and wraps its context. The cast at injection
 * means a subclass of any other type fails with ClassCastException.
 */
public abstract class MilaRexBaseFragment extends BaseFragment {
    /**
     * Set together with the wrapper from FragmentGetContextFix; when true, getContext still
     * returns the wrapper even after the host context has become null.
     */
    public boolean hiltAvailable;

    public LayoutInflaterContextWrapper hiltContext;
    public boolean injected;

    public MilaRexBaseFragment() {
        this.hiltAvailable = false;
        this.injected = false;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before any field is read, so a later call skips injection even if
            // one of the providers below throws.
            this.injected = true;
            GeneratedComponentHolder generatedComponentHolder = (GeneratedComponentHolder) generatedComponent();
            MilaRexFragment milaRexFragment = (MilaRexFragment) this;
            AppProviders appProviders = (AppProviders) generatedComponentHolder;
            AppComponent appComponent = appProviders.component;
            milaRexFragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsProvider.get();
            milaRexFragment.reviewUploader = appProviders.reviewUploader();
            // Each injection builds a new ReviewRepository around the database object taken from
            // the component.
            milaRexFragment.reviewsDao = new ReviewRepository((k6.u_2) appComponent.roomDbField.get());
            milaRexFragment.currentDateWrapper = (AppClock) appComponent.userRepoProvider.get();
            milaRexFragment.tokenRefHolder = (TokenRefHolder) appProviders.tokenRefHolderProvider.get();
        }
    }

    public final void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built; later calls leave both the wrapper and
            // this flag unchanged.
            this.hiltAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hiltAvailable) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a new wrapper over the parent inflater, so every view this inflater
        // creates gets the wrapper as its context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.hiltContext;
        boolean sameContext = true;
        if (layoutInflaterContextWrapper != null) {
            sameContext = FragmentComponentManager.unwrapContext(layoutInflaterContextWrapper) == activity;
        }
        com.bumptech.glide.e_2.g(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        injectIfNeeded();
    }
}
