/*
 * Base for QuizFragment (inject casts this to it) that wires the fragment into Hilt's fragment
 * component. On attach it builds a context wrapper tied to this fragment and then runs member
 * injection. getContext and onGetLayoutInflater hand out that wrapper, so lookups and views made
 * through them resolve against the fragment component. The fields componentContext,
 * fragmentContextFixed and injected88 are set on the first attach and kept afterward.
 */
package ru.zalvevel.corpapp.feature.quiz;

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

public abstract class Hilt_QuizFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean fragmentContextFixed;

  private boolean injected88 = false;

  /**
   * Builds the wrapper lazily from the host context on first need; later calls keep the first
   * wrapper, which is why onAttach(Activity) checks that a new host matches it.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context; when true, getContext keeps returning the wrapper even
      // after the host context becomes null.
      fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the host context is gone, returns null like a plain fragment unless the flag read at
    // attach says to keep the wrapper.
    if (super.getContext() == null && !fragmentContextFixed) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On a first attach the wrapper is still null and the check passes; a later attach to a
    // different activity fails here.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The clone carries a wrapper around the inflater, so views inflated by this fragment see the
    // fragment component context instead of the bare host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // onAttach(Context) can reach onAttach(Activity) through super, so inject may be called twice
    // in one attach; the flag keeps injection to one run.
    if (!injected88) {
      injected88 = true;
      ((QuizFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectQuizFragment((QuizFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public SlpBaseViewModel getViewModel() {
    return super.getViewModel2();
  }
}
