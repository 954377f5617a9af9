/*
 * Connects a CreateMovementFragment to the dependency graph and gives it a wrapped context. Both
 * onAttach overloads call the base first, build the context wrapper once through ensureContext,
 * then call inject, whose injected flag lets only the first call assign fields. The same wrapper
 * is what getContext returns and what the layout inflater is cloned into, so inflated views and
 * callers share it. getViewModel hands back the base class's app view model.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement;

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

public abstract class Hilt_CreateMovementFragment extends AppBaseFragment {
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the activity found behind it must be the one now attaching;
    // attaching to a different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, null is returned only while contextFixEnabled is false; otherwise
    // the wrapper is built or reused and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateMovementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreateMovementFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
