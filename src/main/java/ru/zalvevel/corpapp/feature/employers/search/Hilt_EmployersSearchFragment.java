/*
 * Base class for EmployersSearchFragment that wraps its context for the dependency component and
 * runs member injection once. Whichever of G0 or H0 runs first creates the wrapper through
 * ensureContext and injects. The injected flag turns later inject calls into no-ops. D returns the
 * wrapper, and T0 returns an inflater cloned with a wrapper, in place of the inherited values.
 */
package ru.zalvevel.corpapp.feature.employers.search;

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

public abstract class Hilt_EmployersSearchFragment extends AppBaseFragment {
  /**
   * Built lazily by ensureContext from the inherited D result and reused after that.
   */
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  private void ensureContext() {
    if (componentContext
        == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.D(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
    }
  }

      @Override
      public Context D() {
        if (super.D() == null
                && !contextFixed) {
          return null;
        }
        ensureContext();
        return componentContext;
      }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    ContextWrapper componentContext = this.componentContext;
    // The condition holds when no wrapper exists yet or the wrapper's activity is the one passed
    // in, so re-attaching to a different activity fails it.
    Preconditions.d(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater localInflater =  super.T0(savedInstanceState);
    // The inflater is cloned so that the views it inflates see the wrapper context rather than the
    // inherited one.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
          injected = true;
          ((EmployersSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectEmployersSearchFragment((EmployersSearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
