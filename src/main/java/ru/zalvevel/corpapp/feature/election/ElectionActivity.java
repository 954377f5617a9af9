/*
 * Hosts the election feature: it inflates a layout whose root is a FragmentContainerView, wraps
 * that root in ContainerBinding and hands it to BaseActivity as the content view. Navigation is
 * resolved against the nav_host_election container. Dependencies come from the app component that
 * generatedComponent returns, and the injection path runs only once per instance.
 */
package ru.zalvevel.corpapp.feature.election;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import app.base.ui.BaseActivity;
import app.di2.AppGraph;
import app.di2.AppComponent;
import torsatix.ContainerBinding;
import election.ElectionInjector;
import election.ElectionViewModel;
import app.listing.ActivityActionDispatcher;
import calendar.DayAdapter;

import ru.zalvevel.corpapp.R;

public final class ElectionActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

    /**
     * Null until onCreate assigns it, so getContentView must not be called before then.
     */
    public ContainerBinding binding;

    public boolean injected = false;

    public ElectionActivity() {
        // The dispatcher runs once the activity has a context, which happens during onCreate,
        // before the content view is set.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 12));
    }

    @Override
    public final View getContentView() {
        return binding.container;
    }

    @Override
    public final x5.y_2 getNavigationController() {
        return nj.a_2.q(this, R.id.nav_host_election);
    }

    @Override
    public final void injectDependencies() {
        // injectDependencies can be called more than once; the flag makes only the first call read
        // the tracker, updater and feedback helper from the app component.
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((AppGraph) (ElectionInjector) generatedComponent()).component;
            analytics = (Analytics) appComponent.analyticsTrackerProvider.get();
            appUpdater = (DayAdapter) appComponent.appUpdaterProvider.get();
            feedbackHelper = appComponent.createCommonRepository();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting it here creates the activity-scoped ElectionViewModel, so fragments asking
        // this activity for it share one instance.
        ElectionViewModel viewModel = new ViewModelProvider(this).get(ElectionViewModel.class);
        View view = getLayoutInflater().inflate(R.layout.activity_election, null, false);
        // Inflating with a null parent returns the layout root itself; a null root fails at once
        // with the view name rather than later in the binding.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView root = (FragmentContainerView) view;
        binding = new ContainerBinding(root);
        setContentView(root);
    }
}
