/*
 * Base of HealthyFoodRecordFragment that connects it to the Hilt fragment component. On attach it
 * wraps the host context and then injects the fragment's fields once. getContext and
 * onGetLayoutInflater both return Hilt context wrappers, so views and lookups see the fragment
 * component. inject casts this object to GeneratedComponentManagerHolder, an interface this class
 * does not declare itself, so the runtime object must implement it through a supertype or
 * subclass.
 */
package ru.zalvevel.corpapp.feature.healthy_food.record;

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

public abstract class Hilt_HealthyFoodRecordFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  /**
   * The wrapper is built only once, and contextFixed is read from the same host context at that
   * moment; neither value is refreshed on later attaches.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the get-context fix is disabled
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  /**
   * Older Activity-based attach: the check rejects a second attach to a different activity,
   * because the cached wrapper was built around the first activity and is never rebuilt.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The flag is set before the injection call, so repeated attaches skip injection, and an
   * exception thrown during injection is not retried.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HealthyFoodRecordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HealthyFoodRecordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
