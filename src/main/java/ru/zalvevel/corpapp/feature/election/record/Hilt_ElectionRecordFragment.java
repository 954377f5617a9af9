/*
 * Base class for ElectionRecordFragment that wraps its context for the fragment component and
 * injects the fragment once it attaches. Both onAttach overloads run ensureContext before inject,
 * so the wrapper exists before injection starts. getContext and onGetLayoutInflater then return
 * wrapped contexts, and the injected flag stops injection from running twice.
 */
package ru.zalvevel.corpapp.feature.election.record;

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

public abstract class Hilt_ElectionRecordFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  /**
   * Records the flag result at wrapper creation. While it is false, a null base context makes
   * getContext return null.
   */
  private boolean contextFixed;

  private boolean injected = false;

  private void ensureContext() {
    // The wrapper is created on first need and reused on every later call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition is satisfied on first attach, with no wrapper yet, or when the wrapper
    // resolves to the activity now attaching.
    Preconditions.d(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped for this fragment as well.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the inject call, so repeated attach calls inject only once.
      injected = true;
      ((ElectionRecordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).inject((ElectionRecordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
