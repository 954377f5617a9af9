/*
 * Base class for SelectLeaveCompanyKppFragment that connects it to the FragmentComponent. Both
 * attach-style overrides, G0 with an Activity and H0 with a Context, call ensureContext before
 * inject, so the wrapper exists when injection runs. inject casts what e() returns to
 * SelectLeaveCompanyKppFragment_GeneratedInjector and injects the fragment at most once. D returns
 * the cached wrapper.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment;
import ru.zalvevel.slp.ui.SlpBaseViewModel;

public abstract class Hilt_SelectLeaveCompanyKppFragment extends AppBaseFragment {
  /**
   * Assigned only while null, so the first wrapper built in ensureContext is kept for the
   * fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  private boolean injected;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.b(super.D(), this);
      contextFixEnabled = FragmentGetContextFix.a(super.D());
    }
  }

  @Override
  public Context D() {
    if (super.D() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    // Read before ensureContext runs, so on the first call it is null and the condition passed
    // below holds.
    ContextWrapper contextWrapper = componentContext;
    Preconditions.d(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void H0(Context context) {
    super.H0(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater T0(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.T0(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.c(layoutInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag flips before the injection call; a second G0 or H0 call, or an injection that threw,
      // does not inject again.
      injected = true;
      ((SelectLeaveCompanyKppFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e()).injectSelectLeaveCompanyKppFragment(UnsafeCasts.a(this));
    }
  }

  // Exposes the app-level view model through the base fragment's generic getter.
  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
