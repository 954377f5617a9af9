/*
 * Base class that ChangeEmailFragment extends so Hilt can inject it. It wraps the attached context
 * in a component-aware ContextWrapper and triggers field injection from onAttach. ensureContext
 * builds the wrapper lazily and only once. getContext and the layout inflater return that wrapper
 * rather than the raw context. inject runs the generated injector at most once per fragment
 * instance, whichever onAttach overload is called.
 */
package ru.zalvevel.corpapp.feature.profile.change_email;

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

public abstract class Hilt_ChangeEmailFragment extends AppBaseFragment {
  /**
   * Built on the first ensureContext call and never cleared, so any later attach reuses the same
   * wrapper.
   */
  private ContextWrapper componentContext;

  private boolean getContextFixDisabled;

  /**
   * Guards inject, so that both onAttach overloads and any repeated attach inject fields only
   * once.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      // Both lines call super.getContext for the raw attached context, because the overridden
      // getContext calls ensureContext and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no context, unless the getContext fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Checks the activity behind an existing wrapper against the newly attached one before
    // ensureContext, because ensureContext would keep the old wrapper untouched.
    Preconditions.d(wrapper == null 
            || FragmentComponentManager.findActivity(wrapper) == activity, 
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment see a
    // component-aware context like the one getContext returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChangeEmailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChangeEmailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
