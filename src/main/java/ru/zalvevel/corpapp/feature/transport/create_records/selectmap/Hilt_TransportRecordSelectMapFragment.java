/*
 * Base for the select-map fragment: it replaces its host context with a Hilt component context and
 * injects once on attach. Either onAttach overload creates the wrapper via ensureContext() before
 * calling inject(). getContext() and onGetLayoutInflater() then expose that wrapper, so inflated
 * views and other users of the context see the fragment's component.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap;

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

public abstract class Hilt_TransportRecordSelectMapFragment extends AppBaseFragment {
  /**
   * Null until the first ensureContext() call. Once set it is never replaced, so the first wrapper
   * stays in place for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean hasFragmentGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null when the fragment has no host context and the flag is still false, instead of
    // wrapping a null context.
    if (super.getContext() == null && !hasFragmentGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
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
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a second onAttach overload or any later
      // caller does nothing here.
      injected = true;
      ((TransportRecordSelectMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

}
