/*
 * Abstract parent that GymRecordFragment extends, adding one-time field injection. Both G0 (taking
 * an Activity) and H0 (taking a Context) build componentContext on first use and then call
 * inject(). D() hands out the cached componentContext instead of the superclass context. T0 clones
 * the superclass inflater against the context returned by FragmentComponentManager.c. getViewModel
 * forwards to getBaseViewModel.
 */
package ru.zalvevel.corpapp.feature.gym.record;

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

public abstract class Hilt_GymRecordFragment extends AppBaseFragment {
  /**
   * Set at most once by ensureContext and reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Starts false, so D() returns null whenever super.D() is null before ensureContext has run.
   */
  private boolean contextFixApplied;

  /**
   * Guards inject() so that only the first call, from either G0 or H0, performs injection.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.b(super.D(), this);
      contextFixApplied = FragmentGetContextFix.a(super.D());
    }
  }

  @Override
  public Context D() {
    // Example: before any attach, super.D() is null and contextFixApplied is false, so D() returns
    // null. Once ensureContext has set the flag true, a null super.D() still yields the cached
    // componentContext.
    if (super.D() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    ContextWrapper wrapper = componentContext;
    // The condition holds when no wrapper exists yet or when FragmentComponentManager.d(wrapper)
    // is the activity passed in now.
    Preconditions.d(wrapper == null || FragmentComponentManager.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
    LayoutInflater localInflater = super.T0(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
  }

  @Override
  protected void inject() {
    // inject() casts this to GymRecordFragment, so any other subclass fails at that cast.
    if (!injected) {
      injected = true;
      ((GymRecordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e()).injectGymRecordFragment((GymRecordFragment) UnsafeCasts.a(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getBaseViewModel();
  }
}
