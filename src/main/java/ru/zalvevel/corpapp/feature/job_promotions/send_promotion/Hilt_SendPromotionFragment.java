/*
 * Base class for SendPromotionFragment that uses Hilt to inject the fragment once, when it
 * attaches. Both onAttach overloads call ensureContext first, which lazily fills componentContext
 * and contextFixNeeded from FragmentComponentManager and FragmentGetContextFix, and then call
 * inject. getContext returns that stored wrapper. onGetLayoutInflater builds its inflater from
 * FragmentComponentManager.c. The injected flag stops the injector from running twice across
 * repeated attaches.
 */
package ru.zalvevel.corpapp.feature.job_promotions.send_promotion;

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

public abstract class Hilt_SendPromotionFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixNeeded;

  private boolean injected = false;

  /**
   * Both fields are set only while componentContext is null, so later calls keep the first values
   * even if the base context has changed.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.b(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when there is no base context yet, unless an earlier ensureContext set
    // contextFixNeeded; otherwise the wrapper is made now if it does not exist yet.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  /**
   * Hands back the AppBaseFragment view model from getAppViewModel as the SlpBaseViewModel this
   * fragment reports.
   */
  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getAppViewModel();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition is true on a first attach, when no wrapper exists yet, or when
    // FragmentComponentManager.d of the stored wrapper is this same activity.
    Preconditions.d(wrappedContext == null || FragmentComponentManager.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated by this fragment use the context returned by
    // FragmentComponentManager.c.
    return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
  }

  /**
   * Injects the fragment's dependencies once, when it is attached.
   */
  @Override
  protected void inject() {
    // The flag is set before the injector runs, so a call that re-enters during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((SendPromotionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e()).injectFragment((SendPromotionFragment) UnsafeCasts.a(this));
    }
  }
}
