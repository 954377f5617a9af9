/*
 * Base fragment that wraps the host context for Hilt and injects CreateWhShiftsRecordsFragment on
 * attach. ensureContext creates the wrapper once and records whether the get-context fix is
 * disabled. getContext, both onAttach overloads and the layout inflater all go through this
 * wrapper, and inject does its work at most once per instance.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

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

public abstract class Hilt_CreateWhShiftsRecordsFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean getContextFixDisabled;

  private boolean injected = false;

  /**
   * Does work only while componentContext is null. Later calls keep the first wrapper, so the
   * fragment holds that one for its whole life.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Until ensureContext has run, getContextFixDisabled is still false. So a fragment with no
    // host context returns null rather than building a wrapper around a null context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition given to Preconditions.d holds when no wrapper exists yet or when the existing
    // wrapper's activity is the one now attaching.
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // Both overloads call inject, and the injected flag turns any second call into a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater receive the Hilt wrapper as their context instead
    // of the plain inflater context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the component call, so a re-entrant inject during injection returns without
      // injecting twice.
      injected = true;
      ((CreateWhShiftsRecordsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreateWhShiftsRecordsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
