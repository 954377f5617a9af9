/*
 * Base for the greeting-card creation fragment that ties dependency injection to the fragment
 * lifecycle. Both onAttach overloads call ensureComponentManager and then injectIfNeeded, so
 * componentContext exists before injection and injection runs at most once per instance.
 * getContext hands out componentContext rather than the host context. onGetLayoutInflater clones
 * the inflater into a fresh th.j_2 built from it and this fragment.
 */
package app.greetings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import app.di2.FragmentComponentImpl;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardFragment;

public abstract class HiltBaseFragment extends BaseFragment {
  /**
   * Created lazily by ensureComponentManager and kept for the fragment's life; getContext returns
   * it.
   */
  public th.j_2 componentContext;
  public boolean disableGetContext = false;
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        new th.j_2(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and disableGetContext is false; with the
    // flag set, the existing componentContext, or a newly built one, is returned even without a
    // host.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public BaseViewModel getViewModel() {
    return getErrorHandler();
  }

  // Injects the fragment's dependencies only once.
  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // The cast of this to CreateGreetingCardFragment means injection only works for that
      // subclass; the flag is already set, so a later onAttach does not repeat this block.
      CreateGreetingCardInjector injector = (CreateGreetingCardInjector) generatedComponent();
      ((CreateGreetingCardFragment) this).analytics = (Analytics) ((FragmentComponentImpl) injector).appComponent.analyticsProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    th.j_2 contextWrapper = componentContext;
    com.bumptech.glide.e_2.g(
        contextWrapper == null
            || th.f.c(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    injectIfNeeded();
  }

  public final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext =
          new th.j_2(super.getContext(), this);
      disableGetContext = fb.h_2.w(super.getContext());
    }
  }
}
