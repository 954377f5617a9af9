/*
 * Fragment base that creates a per-fragment context wrapper and injects dependencies into a
 * ListFragment. Both onAttach overloads create the wrapper lazily and then inject, and the
 * injected flag turns the second injection into a no-op. getContext and onGetLayoutInflater hand
 * out that wrapper, so callers and inflated views see it instead of the raw host context.
 */
package app.galderen.ui;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.ui.BaseFragment;

import com.bumptech.glide.e_2;

import app.di2.AppProviders;
import app.di2.DispatcherHolder;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.job_promotions.list.ListFragment;

import app.flow2.BaseViewModel;

public abstract class HiltListFragmentBase extends BaseFragment {
  public LayoutInflaterContextWrapper componentManager;

  /**
   * Set from Hilt's fragment getContext fix flag. When true, getContext keeps returning the
   * wrapper even after the base context has become null.
   */
  public boolean needsContextFix = false;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapper that references this fragment means views inflated
    // here get a context tied to the fragment.
    return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public BaseViewModel getViewModel() {
    return getErrorHandler();
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      RouteEntryPoint entryPoint = (RouteEntryPoint) generatedComponent();
      // The cast assumes this base is only extended by ListFragment; any other subclass fails here
      // with ClassCastException.
      ListFragment fragment = (ListFragment) this;
      AppProviders providers = (AppProviders) entryPoint;
      fragment.analytics = (Analytics) providers.component.analyticsTrackerProvider.get();
      fragment.factory = (DispatcherHolder) providers.dispatcherHolderProvider.get();
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes the condition that no wrapper exists yet or the wrapper's activity is the one now
    // attaching, along with a message about retained fragments.
    e_2.g(
        componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initComponentManager();
    injectIfNeeded();
  }

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager =
          new LayoutInflaterContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
