/*
 * Base of BirthdaysSelectionFragment that wraps the fragment's context and runs member injection.
 * D lazily builds a ContextWrapper from the parent's context and this fragment and returns it. G0
 * and H0 call the parent, make sure the wrapper exists and then call inject. inject fetches
 * BirthdaysSelectionFragment_GeneratedInjector from this object and runs it at most once. T0
 * returns a clone of the parent's inflater using a context from FragmentComponentManager.c.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection;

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

public abstract class Hilt_BirthdaysSelectionFragment extends AppBaseFragment {
  /**
   * Built once and then kept; null means ensureContext has not run yet.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Captured along with the wrapper; when true, D builds and returns the wrapper even when the
   * parent context is null.
   */
  private boolean useContextFix;

  private boolean injected;

  private void ensureContext() {
    // Both fields are set only on the first call; later calls keep the first wrapper even if the
    // parent's context changes.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.b(super.D(), this);
      useContextFix = FragmentGetContextFix.a(super.D());
    }
  }

  @Override
  public Context D() {
    // Before ensureContext has run, useContextFix is false, so a null parent context returns null
    // and builds nothing.
    if (super.D() == null && !useContextFix) {
      return null;
    }
    ensureContext();
    return componentContextWrapper;
  }

  @Override
  public void G0(Activity activity) {
    super.G0(activity);
    ContextWrapper wrappedContext = componentContextWrapper;
    // On a first call the wrapper is null and the condition holds; on a later call
    // FragmentComponentManager.d of the wrapper must be the very same activity object.
    Preconditions.d(wrappedContext == null || FragmentComponentManager.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void H0(Context context) {
    super.H0(context);
    ensureContext();
    inject();
  }

  // Injects the fragment's members only on the first attach.
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated or nested call, or one after a failed
      // injection, does not inject again.
      injected = true;
      BirthdaysSelectionFragment_GeneratedInjector injector = (BirthdaysSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e();
      injector.injectFragment((BirthdaysSelectionFragment) UnsafeCasts.a(this));
    }
  }

  @Override
  public LayoutInflater T0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.T0(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  @Override
  public SlpBaseViewModel getViewModel2() {
    return super.getAppViewModel();
  }
}
