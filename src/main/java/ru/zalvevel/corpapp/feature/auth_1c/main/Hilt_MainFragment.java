/*
 * Lets MainFragment receive injected dependencies: attaching wraps the host context in a
 * fragment-component context and injects the fragment through MainFragment_GeneratedInjector.
 * ensureContext creates componentContext lazily, and later calls reuse it. The injected flag
 * limits injection to one pass per instance. getContext returns that cached wrapper, and
 * onGetLayoutInflater clones the inflater into a wrapper, so inflated views reach the same
 * component.
 */
package ru.zalvevel.corpapp.feature.auth_1c.main;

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

public abstract class Hilt_MainFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  /**
   * Set only in ensureContext; when true, getContext keeps returning the cached wrapper even after
   * the host context is gone.
   */
  private boolean needsContextFix;

  private boolean injected = false;

  // Wraps the host context once so that injection resolves against the fragment component.
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override()
  public Context getContext() {
    // Before any wrapper exists, needsContextFix is still false, so a fragment that is not
    // attached returns null here.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A later attach to a different activity fails this check, because the cached wrapper still
    // resolves to the first activity.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override()
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override()
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainFragment((MainFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override()
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }
}
