package app.movement.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;
import app.base.ui.BaseFragment;
import app.di2.AppProviders;
import app.di2.DependencyHolderR;
import app.flow2.BaseViewModel;
import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;

/**
 * Base for a fragment whose context and inflater are wrapped in a LayoutInflaterContextWrapper and
 * whose fields are injected when it attaches. The attach, inflater and context hooks are final so
 * subclasses cannot skip these steps.
 */
public abstract class InjectableFragment extends BaseFragment {
  public LayoutInflaterContextWrapper componentContext;
  public boolean contextCreated = false;

  @Override
  public BaseViewModel getViewModel() {
    return getErrorHandler();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initComponentContext();
    this.injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);
    // Cloning the inflater keeps views inflated by this fragment on a context wrapper tied to it,
    // not on the plain host context.
    return inflater
        .cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Null only before any attach, while no wrapper has been created. After that the same wrapper
    // is returned.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public boolean injected = false;

  // Field injection from the generated component, done only once.
  @Override
  public final void injectIfNeeded() {
    // Both onAttach overloads call this. The flag is set first, so the fields are assigned only on
    // the first call.
    if (!injected) {
      injected = true;
      AppProviders injector = (AppProviders) generatedComponent();
      MovementFragment fragment = (MovementFragment) this;
      AppProviders component = injector;
      fragment.analyticsTracker =
          (AnalyticsTracker) component.singletonComponent.analyticsTrackerProvider.get();
      // The same tracker is the base fragment's analytics, which its screen-opened event reads.
      fragment.analytics = (ru.zalvevel.corpapp.core.analytics.Analytics) fragment.analyticsTracker;
      fragment.sessionRefHolder = (DependencyHolderR) component.sessionRefHolderProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    LayoutInflaterContextWrapper container = componentContext;
    // Holds on the first attach, when there is no wrapper yet, or when the kept wrapper resolves
    // to this same activity.
    com.bumptech.glide.e_2.g(container == null
        || FragmentComponentManager.findActivity(container) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  public final void initComponentContext() {
    // Built once and then reused, so later calls keep the context from the first attach.
    if (componentContext == null) {
      Context c = super.getContext();
      componentContext =
          new LayoutInflaterContextWrapper(c, this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
