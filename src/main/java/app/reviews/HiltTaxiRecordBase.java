/*
 * Base fragment for TaxiRecordFragment that wraps its context and fills its dependencies once it
 * is attached. Both onAttach overloads run initContext and then injectIfNeeded. getContext and the
 * cloned layout inflater then hand out the same LayoutInflaterContextWrapper. injectIfNeeded casts
 * this to TaxiRecordFragment and the component to AppProviders, so it works only for that subclass
 * and that component.
 */
package app.reviews;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.ApiHolder;
import app.di2.AppComponent;
import app.di2.AppProviders;
import app.dispatch.ReviewRepository;
import app.flow2.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import app.storage.AppClock;
import dagger.hilt.internal.Preconditions;

import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;

public abstract class HiltTaxiRecordBase extends BaseFragment {
    /**
     * Created on the first initContext call and kept afterwards.
     */
    public LayoutInflaterContextWrapper hiltContext;
    /**
     * Copied from FragmentGetContextFix when the wrapper is created. While it is true, getContext
     * keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextRetained = false;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Once the fragment is detached and contextRetained is false, null is returned instead of
        // the stale wrapper.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getErrorHandler();
    }

    // Injects the fragment's dependencies from the component only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before any field is filled, so an exception thrown partway leaves
            // the fragment partly injected and never retried.
            injected = true;
            TaxiRecordComponent component = (TaxiRecordComponent) generatedComponent();
            TaxiRecordFragment fragment = (TaxiRecordFragment) this;
            AppProviders fragmentComponent = (AppProviders) component;
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.analytics = (Analytics) appComponent.analyticsTrackerProvider.get();
            fragment.mapPresenter = (ApiHolder) fragmentComponent.apiHolderProvider.get();
            fragment.locationHelper = fragmentComponent.reviewUploader();
            // A fresh ReviewRepository is built on each injection around the database object,
            // rather than taken from a provider.
            fragment.tileHelper = new ReviewRepository((k6.u_2) appComponent.roomDbField.get());
            fragment.currentDateWrapper = (AppClock) appComponent.userRepoProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = hiltContext;
        // A second attach is accepted only if it is to the same activity the wrapper was built on.
        // A different activity fails this check with the given message.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    public final void initContext() {
        // Only the first call creates the wrapper. Later calls keep that first context even if
        // super.getContext() changes.
        if (hiltContext == null) {
            hiltContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
