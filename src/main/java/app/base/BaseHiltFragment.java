/*
 * Fragment base that replaces the host context with a LayoutInflaterContextWrapper bound to this
 * fragment and injects its analytics tracker once on attach. Both onAttach overloads call
 * ensureContext before injectIfNeeded, so the wrapper exists before injection runs. getContext and
 * onGetLayoutInflater both hand out wrapped contexts. Once created, hiltContext is never reset,
 * and the injected flag keeps injection to at most once per instance.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.FragmentComponentImpl;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment;

public abstract class BaseHiltFragment extends BaseFragment {
  /**
   * Created lazily by ensureContext from the base context and returned by getContext; after the
   * first attach it stays fixed for this instance.
   */
  public LayoutInflaterContextWrapper hiltContext;

  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
   * built; when true, getContext returns the wrapper even while super.getContext() is null.
   */
  public boolean hasCustomContext = false;
  /**
   * Lets injectIfNeeded assign analytics only once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final var baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the base inflater and clones the inflater with it;
    // this wrapper is separate from hiltContext.
    return baseInflater.cloneInContext(new LayoutInflaterContextWrapper(baseInflater, this));
  }

  @Override
  public final Context getContext() {
    // Before attach (base context null) with hasCustomContext false, the result is null; in every
    // other case the wrapper is created if needed and returned.
    if (super.getContext() == null && !hasCustomContext) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public BaseViewModel getViewModel() {
    return getErrorHandler();
  }

  @Override
  public final void injectIfNeeded() {
    // The flag is set before the lookup, so a second attach skips the lookup entirely.
    if (!this.injected) {
      this.injected = true;
      // The injector is cast to CreateLeaveCompanyInjector and then to FragmentComponentImpl, and
      // this fragment to CreateLeaveCompanyFragment; the tracker comes from the app component's
      // analyticsTrackerProvider.
      final var injector = (CreateLeaveCompanyInjector) a();
      ((CreateLeaveCompanyFragment) this).analytics =
          (Analytics) ((FragmentComponentImpl) injector).appComponent.analyticsTrackerProvider.get();
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // The condition holds when no wrapper exists yet or the wrapper resolves through findActivity
    // to the activity being attached; attaching to a different activity makes it false, and the
    // message reports that.
    com.bumptech.glide.e_2.g(hiltContext == null
        || FragmentComponentManager.findActivity(hiltContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  /**
   * Builds the wrapper only on the first call; later calls keep that first wrapper even if
   * super.getContext() has changed since.
   */
  public final void ensureContext() {
    if (hiltContext == null) {
      final var currentContext = super.getContext();
      hiltContext = new LayoutInflaterContextWrapper(currentContext, this);
      hasCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
