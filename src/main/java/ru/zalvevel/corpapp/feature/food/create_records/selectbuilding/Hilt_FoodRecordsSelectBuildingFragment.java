/*
 * Base class for FoodRecordsSelectBuildingFragment that connects the fragment to Hilt's fragment
 * component. On attach it wraps the host context in a component-aware ContextWrapper, caches the
 * wrapper and runs field injection once through
 * FoodRecordsSelectBuildingFragment_GeneratedInjector. getContext and onGetLayoutInflater then
 * hand out wrapped contexts, so lookups from the fragment and its inflated views reach that
 * component.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding;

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

public abstract class Hilt_FoodRecordsSelectBuildingFragment extends AppBaseFragment {
  /**
   * Built once by ensureContext and never cleared, so it outlives a detach.
   */
  private ContextWrapper componentContext;

  /**
   * While true, getContext returns the cached wrapper even when the fragment has no host context.
   */
  private boolean contextFixApplied;

  /**
   * Keeps injection to a single run even though both onAttach overloads call inject.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so an unattached fragment reports null
    // instead of wrapping a null context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition is false only when an earlier attach cached a wrapper for a different
    // activity.
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Layouts inflated through the cloned inflater resolve against the fragment component, not
    // only the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FoodRecordsSelectBuildingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectFragment((FoodRecordsSelectBuildingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
