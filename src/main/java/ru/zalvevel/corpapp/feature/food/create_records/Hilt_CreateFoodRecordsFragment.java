/*
 * Base class for CreateFoodRecordsFragment that injects the fragment on attach and hands out a
 * context wrapped by the fragment component manager. ensureContext builds that wrapper lazily from
 * the host context and records the context-fix flag. getContext and both onAttach overloads go
 * through it. onGetLayoutInflater clones the inflater into a wrapped context so inflated views see
 * the same wrapping. inject runs at most once per fragment object.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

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

public abstract class Hilt_CreateFoodRecordsFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean hasContextFix;

  private boolean injected = false;

  /**
   * Does work only while componentContext is null, so the wrapper and the flag are fixed at first
   * use and reused afterwards.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, the host context is null and hasContextFix is still false, so this
    // returns null. After a detach, the cached wrapper is returned only when the flag recorded in
    // ensureContext is true.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Rejects an attach to a different activity when a wrapper is already cached, since that
    // wrapper was built for the first host and would otherwise be reused.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The clone gets its own component wrapper around the original inflater, so views inflated by
    // the fragment resolve through the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, and a fragment can be attached again. The flag ensures
    // the component injects each fragment object only once.
    if (!injected) {
      injected = true;
      ((CreateFoodRecordsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreateFoodRecordsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
