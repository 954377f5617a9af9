/*
 * Adds Hilt injection to the greeting cards list fragment. On attach it wraps the host context in
 * a component wrapper, then injects the fragment once; getContext and onGetLayoutInflater expose
 * that wrapper instead of the raw host context. The injected flag and the lazily built wrapper are
 * shared by both onAttach overloads.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.list;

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

public abstract class Hilt_DorlaRenListFragment extends AppBaseFragment {
    /**
     * Built once from the host context and reused for the fragment's lifetime; null until first
     * needed.
     */
    private ContextWrapper componentContext;
  private boolean injected = false;
  private boolean usesContextFix;

  /**
   * Returns null before attach, and after detach when the context fix flag was recorded. Otherwise it returns the
   * component wrapper instead of the host context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && (componentContext == null || usesContextFix)) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so that super.getContext returns the host when ensureContext
    // builds the wrapper.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on first attach, or when the existing wrapper belongs to this same
    // activity.
    Preconditions.d(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.useFragmentGetContextFix(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so the other onAttach overload or a repeated
      // attach does not inject again.
      injected = true;
      ((DorlaRenListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_DorlaRenListFragment>uncheckedCast(this)).e()).injectFragment(UnsafeCasts.<DorlaRenListFragment>uncheckedCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper makes views inflated for this fragment see the
    // component context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public SlpBaseViewModel getViewModel(){
        // Returns whatever the base class's getViewModel2 returns.
        return super.getViewModel2();
  };
}
