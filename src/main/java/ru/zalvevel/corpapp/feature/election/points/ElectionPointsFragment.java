/*
 * Hosts the Compose screen that lists election points, backed by ElectionViewModel. The
 * constructor builds a single view model delegate from three ElectionPointsProviderLambda
 * variants. onCreateView returns a ComposeView rendering ElectionPointsContentLambda.
 * onViewCreated routes the view model's message stream to ElectionPointsCallbacks. getViewModel
 * and getErrorHandler both return the same object through getElectionViewModel.
 */
package ru.zalvevel.corpapp.feature.election.points;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import app.birthdays.DelegatingObserver;
import app.election.points.ElectionPointsCallbacks;
import app.election.points.ElectionPointsContentLambda;
import app.election.points.ElectionPointsProviderLambda;
import app.election.points.InjectableFragment;
import app.flow2.BaseViewModel;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import election.ElectionViewModel;
import androidx.lifecycle.LifecycleOwner;
import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

public final class ElectionPointsFragment extends InjectableFragment {
    public final c1_2 viewModelDelegate;

    public ElectionPointsFragment() {
        KClass s = Reflection.getOrCreateKotlinClass(ElectionViewModel.class);
        ElectionPointsProviderLambda provider5 = new ElectionPointsProviderLambda(this, 0);
        ElectionPointsProviderLambda provider6 = new ElectionPointsProviderLambda(this, 1);
        ElectionPointsProviderLambda provider7 = new ElectionPointsProviderLambda(this, 2);
        // Variants are passed as 0, 2, 1, the same slot pattern ElectionPointFragment uses for its
        // ElectionViewModel delegate; the position decides which role each variant plays.
        this.viewModelDelegate = new c1_2(s, provider5, provider7, provider6);
    }

    public final ElectionViewModel getElectionViewModel() {
        return (ElectionViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup container) {
        NullChecks.checkParameter(i, "i");
        ComposeView composeView = new ComposeView(requireContext());
        // Tears the composition down when the view tree's lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ElectionPointsContentLambda content = new ElectionPointsContentLambda(this, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-353183, true, content));
        return composeView;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter(view, "view");
        i0_2 messageLiveData = getElectionViewModel().message;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ElectionPointsCallbacks callbacks = new ElectionPointsCallbacks(this, 0);
        // The view lifecycle owner, not the fragment, scopes this observation, so each recreated
        // view gets its own registration.
        messageLiveData.e(lifecycleOwner, new DelegatingObserver(callbacks, 7));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getElectionViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getElectionViewModel();
    }
}
