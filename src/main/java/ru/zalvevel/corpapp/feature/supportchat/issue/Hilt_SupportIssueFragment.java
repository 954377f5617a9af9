/*
 * Base class for SupportIssueFragment that wraps the host context in a ContextWrapper tied to the
 * fragment's injection component and injects the fragment's members when it attaches. Either
 * onAttach overload builds the wrapper through ensureContext and then calls inject, which is
 * guarded so it runs only once. getContext and onGetLayoutInflater then hand out that wrapper
 * instead of the plain host context.
 */
package ru.zalvevel.corpapp.feature.supportchat.issue;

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
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel;

public abstract class Hilt_SupportIssueFragment extends AppBaseFragment {
  /**
   * Built lazily on first need and never reset afterwards, so any later attach has to be to the
   * same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built; when true, getContext keeps returning the wrapper even
   * after the fragment detaches.
   */
  private boolean contextFixApplied;

  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContext would fill it, so the check below can tell a first attach
    // (null) from a repeat, which must find the same activity or fail with IllegalStateException.
    final ContextWrapper currentContext = componentContext;
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach call, or an exception thrown during
      // injection, does not run injection again.
      injected = true;
      ((SupportIssueFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SupportIssueFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public abstract AppBaseViewModel getViewModel();
}
