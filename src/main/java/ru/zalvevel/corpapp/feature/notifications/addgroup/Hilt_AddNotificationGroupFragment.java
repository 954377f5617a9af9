/*
 * Generated base for AddNotificationGroupFragment that hooks Hilt into the fragment lifecycle. On
 * attach it wraps the host context in a component-aware ContextWrapper once, then injects the
 * fragment once through AddNotificationGroupFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out that wrapper, so code using the fragment's context or inflating its
 * views reaches the fragment component. The wrapper and the injected flag are state that persists
 * across later attaches.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup;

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

public abstract class Hilt_AddNotificationGroupFragment extends AppBaseFragment {
  /**
   * Set before the inject call so repeated attaches never inject twice.
   */
  private boolean injected;

  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, read in getContext to decide whether a
   * fragment with no host context returns null or the wrapper.
   */
  private boolean contextFixApplied;

  // Exposes the base fragment's typed view model under the SlpBaseViewModel type.
  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getTypedViewModel();
  }

  /**
   * Creates the wrapper only on the first call, so the wrapper and the flag read from the same
   * context stay fixed for this object's life.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context, returns null when the flag is false; otherwise falls through to
    // ensureContext and returns the wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, since the stored wrapper would
    // still point at the old host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(
        componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // Both onAttach overloads end in inject; the injected flag keeps this to a single injection
    // when both run.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper around itself so views inflated for this fragment get a
    // context tied to the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddNotificationGroupFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AddNotificationGroupFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
