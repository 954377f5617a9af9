/*
 * Injects CreateGreetingCardFragment and hands out a context tied to its component. The first
 * onAttach creates componentContext, a wrapper around the host context, and injects once.
 * getContext() and onGetLayoutInflater() then expose that wrapper to callers and inflated views.
 * componentContext is never cleared, which ties the fragment to its first activity.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create;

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

public abstract class Hilt_CreateGreetingCardFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean contextWrapperIsFragmentGetContext;

  @Override
  public Context getContext() {
    // Before the first attach, the super context is null and the flag is still false, so null is
    // returned. Once the flag is true, the wrapper keeps being returned even after
    // super.getContext() becomes null.
    if (super.getContext() == null && !contextWrapperIsFragmentGetContext) {
      return null;
    }
    ensureHiltComponentCreated();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a re-attach, the wrapper still points at the first activity, so attaching to a different
    // activity fails this check.
    if (componentContext != null) {
      Preconditions.checkState(FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    ensureHiltComponentCreated();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltComponentCreated();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this clone see the fragment's component context rather than the
    // activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }

  private void ensureHiltComponentCreated() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperIsFragmentGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateGreetingCardFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreateGreetingCardFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
