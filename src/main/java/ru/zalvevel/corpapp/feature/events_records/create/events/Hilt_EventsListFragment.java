/*
 * Base class for EventsListFragment that gives the fragment a context wrapped around Hilt's
 * fragment component and injects it once when first attached. Each onAttach overload creates the
 * wrapper before injecting, and getContext and onGetLayoutInflater both expose that wrapper
 * instead of the raw context.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events;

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

public abstract class Hilt_EventsListFragment extends AppBaseFragment {
  private ContextWrapper componentContextWrapper;

  private boolean contextFixApplied;

  private boolean injected = false;

  /**
   * Creates the wrapper only while it is null, so later attaches reuse the first one, and records
   * the FragmentGetContextFix flag at that moment.
   */
  private void ensureContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this behaves like a plain fragment and returns
    // null. With the flag true, the wrapper made earlier keeps being returned even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // A second attach to another activity would keep the first activity's component because the
    // wrapper is never rebuilt, so this check throws IllegalStateException in that case.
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
    // Cloning the inflater with the wrapper lets inflated views reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Guarded by the flag, so repeated onAttach calls inject only once.
    if (injected) {
      return;
    }
    injected = true;
    ((EventsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((EventsListFragment) UnsafeCasts.unsafeCast(this)));
  }
}
