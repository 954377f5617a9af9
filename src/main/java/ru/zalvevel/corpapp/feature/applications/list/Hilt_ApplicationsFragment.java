/*
 * Gives the applications list fragment a wrapped context and injects its fields once it attaches.
 * getContext and both onAttach overloads call ensureContext, which sets contextWrapper and
 * contextFixEnabled only on its first run. inject casts the component holder's result to
 * ApplicationsFragment_GeneratedInjector and runs it once. onGetLayoutInflater clones the inflater
 * onto a context obtained for this fragment.
 */
package ru.zalvevel.corpapp.feature.applications.list;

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

public abstract class Hilt_ApplicationsFragment extends AppBaseFragment {
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  /**
   * Flipped before the injector call, so a second attach or a failed first injection never injects
   * again.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the superclass context is null, and null is returned unless an earlier
    // ensureContext set contextFixEnabled.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Holds trivially on the first attach, when contextWrapper is still null.
    Preconditions.d(contextWrapper == null ||
        FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApplicationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>a(this)).e()).injectApplicationsFragment(UnsafeCasts.<ApplicationsFragment>a(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getBaseViewModel();
  }
}
