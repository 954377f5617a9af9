/*
 * Supplies the Hilt wiring for MeetingRecordFragment through its lifecycle. Each onAttach overload
 * builds the component context wrapper once through ensureContext and then calls inject, which
 * fills the fragment's fields at most once per instance. getContext returns that wrapper instead
 * of the raw base context. onGetLayoutInflater clones the inflater over a wrapper too, so the
 * fragment and its inflated views both see contexts built by FragmentComponentManager for this
 * fragment.
 */
package ru.zalvevel.corpapp.feature.meeting;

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

public abstract class Hilt_MeetingRecordFragment extends AppBaseFragment {
  /**
   * Created on first attach and kept afterwards; it is null before then, and getContext depends on
   * that.
   */
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only together with the wrapper, so this flag stays false until the first ensureContext
      // call.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null and the flag is still false, so callers get null
    // rather than a wrapper around no context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds on a first attach, while componentContext is still null. On a later
    // attach, it holds only when findActivity of the existing wrapper is this
    // activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The wrapper is built around the inflater itself rather than around the fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second onAttach, or an injector that
      // throws, never starts another injection pass.
      injected = true;
      ((MeetingRecordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((MeetingRecordFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
