/*
 * Base of BooksFragment that supplies a wrapped context and injects the fragment's members. D
 * builds a ContextWrapper on first need and returns it afterwards. G0 and H0 defer to the parent,
 * ensure the wrapper and call inject. inject runs BooksFragment_GeneratedInjector on this
 * fragment, at most once per instance. T0 clones the parent's inflater with a context from
 * FragmentComponentManager.c, and getViewModel2 forwards to getAppViewModel.
 */
package ru.zalvevel.corpapp.feature.books;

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

public abstract class Hilt_BooksFragment extends AppBaseFragment {
  /**
   * Stays null until ensureContext first runs, then never changes.
   */
  private ContextWrapper componentContextWrapper;

  /**
   * Read only by D; it decides whether a null parent context still yields the wrapper.
   */
  private boolean useContextFix;

  private boolean injected;

  private void ensureContext() {
    // Only the first call builds the wrapper and records the flag; later calls are no-ops.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.b(super.D(), this);
      useContextFix = FragmentGetContextFix.a(super.D());
    }
  }

  @Override
  public Context D() {
    // Returns null without building anything when the parent has no context and the flag is still
    // false.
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
    // Passes when no wrapper exists yet; otherwise the object FragmentComponentManager.d returns
    // for the wrapper must be this exact activity.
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
      // Set before the injector runs, so the injector is never run twice, even if it throws.
      injected = true;
      BooksFragment_GeneratedInjector injector = (BooksFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.a(this)).e();
      injector.injectFragment((BooksFragment) UnsafeCasts.a(this));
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
