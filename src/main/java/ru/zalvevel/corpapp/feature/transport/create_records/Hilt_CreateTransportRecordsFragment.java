/*
 * Base fragment that swaps its host context for a Hilt component context and injects itself on
 * first attach. Both onAttach overloads build the wrapper through ensureContext() and then call
 * inject(). getContext() and the layout inflater both hand out that wrapper, so anything using
 * them resolves against the fragment's component.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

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

public abstract class Hilt_CreateTransportRecordsFragment extends AppBaseFragment {
  /**
   * Built once by ensureContext() and then reused. getContext() returns this instead of the host
   * context.
   */
  private ContextWrapper componentContext;

  private boolean hasFragmentGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context and the flag false, as it is before ensureContext() has ever run, null
    // is returned rather than a wrapper around null.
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
    // A repeated attach passes only when the existing wrapper leads back to the same activity; a
    // different activity fails the state check.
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
      injected = true;
      ((CreateTransportRecordsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

}
