/*
 * Base class for the notifications fragment that gives it a component-backed context and runs its
 * member injection. ensureContext fills componentContext and contextFixEnabled the first time
 * either onAttach or getContext asks for them, and no code here clears them afterwards. getContext
 * then returns that wrapper rather than the host context, and onGetLayoutInflater clones the
 * inflater with a context from FragmentComponentManager so inflated views see it too. getViewModel
 * exposes the app view model from AppBaseFragment.
 */
package ru.zalvevel.corpapp.feature.notifications;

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

public abstract class Hilt_NotificationsFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean componentInjected;

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }

  @Override
  public Context getContext() {
    // contextFixEnabled stays false until ensureContext has run, so a fragment with no host
    // context returns null here unless an earlier call stored true.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private boolean contextFixEnabled;

  private void ensureContext() {
    if (componentContext== null) {
      componentContext = FragmentComponentManager.b(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.d(
        wrappedContext == null || FragmentComponentManager.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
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
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.c(baseLayoutInflater, this));
  }

  @Override
  protected void inject() {
    // The flag makes later attaches skip injection, so the fragment is injected once per instance.
    if (!componentInjected) {
      componentInjected = true;
      ((NotificationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e()).inject(
          (NotificationsFragment) UnsafeCasts.a(this));
    }
  }
}
