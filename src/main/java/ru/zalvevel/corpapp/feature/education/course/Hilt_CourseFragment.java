/*
 * Base class for CourseFragment that injects its fields on attach and hands out a context wrapped
 * for the fragment's component. Both onAttach overloads build the wrapper through ensureContext
 * and then call inject. getContext and the layout inflater return wrapped contexts, so code inside
 * the fragment sees the fragment-bound context rather than the bare host one.
 */
package ru.zalvevel.corpapp.feature.education.course;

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

public abstract class Hilt_CourseFragment extends AppBaseFragment {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private boolean injected = false;

  /**
   * Builds the wrapper only while componentContext is null, reading the fix flag from the same
   * host context at that moment.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attachment the host context is null. Unless the fix flag was already set, null is
    // returned instead of a wrapper built around nothing.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeated attach is accepted only when the existing wrapper belongs to the same activity. A
    // different activity fails the check and throws with this message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Each inflation wraps the inflater afresh, so views created through it carry the
    // fragment-bound context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // The flag is set before the call, so a second attach through either overload does not inject
    // twice.
    if (!injected) {
      injected = true;
      ((CourseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCourseFragment(UnsafeCasts.<CourseFragment>unsafeCast(this));
    }
  }
}
