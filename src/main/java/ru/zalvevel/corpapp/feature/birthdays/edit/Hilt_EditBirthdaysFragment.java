/*
 * Base fragment that supplies a Hilt component context and injects its dependencies on attach.
 * ensureContext builds the wrapper a single time, and each onAttach overload runs it before
 * inject. getContext and onGetLayoutInflater hand out that wrapper, so code and views inside the
 * fragment see the component context.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit;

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

public abstract class Hilt_EditBirthdaysFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Null is returned only when no base context exists and the FragmentGetContextFix flag is
    // false, which is its value before ensureContext has ever run.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // Rejects re-attachment to a different activity once a wrapper exists, failing with the
    // message shown; the first attach passes because the wrapper is still null.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component wrapper around its context so that inflated views
    // use the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The fragment is marked injected before the component call, so a repeated attach never
      // injects twice.
      injected = true;
      ((EditBirthdaysFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EditBirthdaysFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
