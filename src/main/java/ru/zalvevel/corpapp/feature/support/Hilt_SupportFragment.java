/*
 * Base for SupportFragment that wraps the fragment's context in a Hilt ContextWrapper and injects
 * the fragment once it is attached. Both onAttach overloads create the wrapper lazily through
 * ensureContext and then call inject. The injected flag limits inject to one run per instance.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so code and views using them see
 * the wrapper, not the bare context.
 */
package ru.zalvevel.corpapp.feature.support;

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

public abstract class Hilt_SupportFragment extends AppBaseFragment {
  /**
   * Created at most once, on first need, and kept afterwards, so a later attach reuses it.
   */
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Holds the result of isFragmentGetContextFixDisabled, read once together with the wrapper;
      // getContext consults it when the base context is null.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned rather than a wrapper built around
    // a missing context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition compares the activity behind an existing wrapper with the newly attached one;
    // on a first attach the wrapper is null, so it holds.
    Preconditions.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned around a wrapper of its own context, so views inflated through it see
    // a context wrapped for this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a second onAttach does not inject again.
      injected = true;
      ((SupportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).e()).injectSupportFragment((SupportFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getBaseViewModel();
  }
}
