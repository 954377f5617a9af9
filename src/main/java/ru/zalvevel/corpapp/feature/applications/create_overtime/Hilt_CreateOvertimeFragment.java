/*
 * Abstract AppBaseFragment subclass that CreateOvertimeFragment builds on. It wraps the context
 * from super.D() with FragmentComponentManager and injects the fragment at most once. G0 and H0
 * each create the wrapper if needed and then call inject. The injected flag turns every later
 * inject call into a no-op. T0 clones the parent's inflater into a wrapper bound to this fragment.
 */
package ru.zalvevel.corpapp.feature.applications.create_overtime;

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

public abstract class Hilt_CreateOvertimeFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is built. While it is false and super.D() is
   * null, D() returns null instead of creating a wrapper.
   */
  private boolean contextFixed;

  private boolean injected = false;

  /**
   * Builds the wrapper only once. Later calls keep the first one even if super.D() has since
   * changed.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
    }
  }

  @Override
  public Context D() {
    if (super.D() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper that already exists must resolve to the same activity that G0 received; the
    // message names the failure case.
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void H0(Context context) {
    super.H0(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater T0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.T0(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested or repeated call does not inject a
      // second time.
      injected = true;
      ((CreateOvertimeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).inject((CreateOvertimeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getBaseViewModel();
  }
}
