/*
 * Lets NotificationGroupsFragment receive its dependencies when it attaches, and gives it a
 * context and layout inflater wrapped by FragmentComponentManager. Both onAttach overloads run
 * ensureContext and then inject. The injected flag keeps the injector call to once per instance,
 * even when both overloads run for one attach.
 */
package ru.zalvevel.corpapp.feature.notifications.groups;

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

public abstract class Hilt_NotificationGroupsFragment extends AppBaseFragment {
  /**
   * Created by the first ensureContext call and kept for the life of the instance, so later
   * getContext calls that pass the null check return this same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with the wrapper. While it is false, getContext returns null whenever the
   * base context is null, such as before attach.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private void ensureContext() {
    if (componentContext == null) {
      // Both values are read from super.getContext at the same moment. Because the flag starts
      // false, getContext only reaches this first call while the base context is set.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that is attached again must belong to the activity of its wrapped context.
    ContextWrapper wrappedContext = componentContext;
    // On the first attach componentContext is null and the check passes. After that, ensureContext
    // keeps the old wrapper, so only this check catches an attach to a different activity.
    Preconditions.d(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Each call builds a fresh wrapper around the inflater's own context, so views inflated
    // through it get a context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second call, or one after a failure, skips
      // injection.
      injected = true;
      ((NotificationGroupsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).e()).injectNotificationGroupsFragment(
          ((NotificationGroupsFragment) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
