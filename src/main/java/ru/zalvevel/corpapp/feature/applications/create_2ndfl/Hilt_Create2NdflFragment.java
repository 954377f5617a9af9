/*
 * Base class for Create2NdflFragment that injects the fragment once it attaches and exposes a
 * wrapped context. Each onAttach overload runs ensureContext, which stores a ContextWrapper from
 * FragmentComponentManager on its first run, and then inject, which uses injected5 to pass the
 * fragment to Create2NdflFragment_GeneratedInjector just once. getContext hands back the stored
 * wrapper. onGetLayoutInflater clones the inflater into a context from FragmentComponentManager,
 * so layouts inflate against it rather than the base context.
 */
package ru.zalvevel.corpapp.feature.applications.create_2ndfl;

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

public abstract class Hilt_Create2NdflFragment extends AppBaseFragment {
  /**
   * Created once by ensureContext and kept afterwards; nothing here resets it when the fragment
   * detaches.
   */
  private ContextWrapper componentContext;

  private boolean contextFixed;

  /**
   * Flipped on the first inject, so attaching again through either onAttach overload does not
   * inject a second time.
   */
  private boolean injected5 = false;

  private void ensureContext() {
    if(componentContext == null) {
      componentContext = FragmentComponentManager.b(super.getContext(), this);
      contextFixed = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, and null is returned unless contextFixed was
    // recorded as true. If it was, the previously built wrapper is returned even without a base
    // context.
    if(super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // The existing wrapper is captured before ensureContext so the check covers a wrapper from a
    // prior attach. On the first attach it is null, which satisfies the condition.
    Preconditions.d(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
    return li.cloneInContext(FragmentComponentManager.c(li, this));
  }

  @Override
  protected void inject() {
    // The flag flips before the injector runs, so a nested inject call during injection is
    // ignored.
    if (!injected5) {
      injected5 = true;
      ((Create2NdflFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e()).injectCreate2NdflFragment(UnsafeCasts.a(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    // Delegates the abstract view-model accessor to AppBaseFragment's getViewModel2.
    return super.getViewModel2();
  }
}
