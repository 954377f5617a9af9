/*
 * Base of ConfirmSmsFragment, which the injection step casts this to, adding Hilt field injection
 * on attach. Both onAttach overloads create a context wrapper bound to this fragment once, then
 * run onComponentInject, which injects the fields at most once per instance. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups made from them reach the fragment's
 * component.
 */
package ru.zalvevel.corpapp.feature.passwords.confirm_sms;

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

public abstract class Hilt_ConfirmSmsFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean componentInjected;

  private boolean contextWrapperInjected;

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the flag below is false, the raw context is null, and
    // null is returned rather than wrapping it.
    if (super.getContext() == null && !contextWrapperInjected) {
      return null;
    }
    initializeFragmentComponentContext();
    return componentContext;
  }

  private void initializeFragmentComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper; when true, getContext keeps returning the wrapper
      // even after the fragment's own context has gone null.
      contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void onComponentInject() {
    if (!componentInjected) {
      // Set before injecting, so a later onAttach on the same instance skips injection.
      componentInjected = true;
      ((ConfirmSmsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e())
          .inject((ConfirmSmsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Condition passed with the message: a wrapper left from an earlier attach must belong to this
    // same activity.
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeFragmentComponentContext();
    onComponentInject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeFragmentComponentContext();
    onComponentInject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
