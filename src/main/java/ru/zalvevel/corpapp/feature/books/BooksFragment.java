/*
 * Shows the books screen as Compose content inside a fragment and hands the base class its view
 * model. ViewModelLazy creates BooksViewModel on the first getValue and returns the cached
 * instance afterwards. onCreateView builds a ComposeView whose content lambda receives this
 * fragment. Both base-class getters return that same view model.
 */
package ru.zalvevel.corpapp.feature.books;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import app.flow2.BaseViewModel;
import app.base.ui.BaseErrorHandler;

import app.factories.GymRecordProvider;

import app.notifications.groups.StoreLambda;

import app.ui.dialog.FlagStore;

import compose.runtime.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.LazyKt;

import support2.NullChecks;
import support2.Reflection;

import ui.books.BooksComposeLambda;
import ui.books.BooksFragmentBase;
import ui.books.BooksFragmentLambda;
import ui.books.BooksViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
public final class BooksFragment extends BooksFragmentBase {

    public final ViewModelLazy viewModel;

    public BooksFragment() {
        // Passed to ViewModelLazy in its factory-producer slot, so it decides how BooksViewModel
        // is built rather than where it is stored.
        BooksFragmentLambda viewModelProducer = new BooksFragmentLambda(this, 0);
        GymRecordProvider ownerProducer = new GymRecordProvider(22, this);
        // One lazy owner shared by the store and extras producers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GymRecordProvider(23, ownerProducer));

        // Store, factory and extras are resolved only on the first getValue, and because the owner
        // lazy uses NONE, that first resolution is unsynchronized.
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(BooksViewModel.class),
                new StoreLambda(owner, 14),
                viewModelProducer,
                new StoreLambda(owner, 15)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        FlagStore.setFlag(false);
        ComposeView composeView = new ComposeView(requireContext());
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(new ComposableLambda(356829253, true, new BooksComposeLambda(this, 0)));
        return composeView;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (BooksViewModel) viewModel.getValue();
    }

    /**
     * Same cached instance as getViewModel, so BooksViewModel serves as both the base's view model
     * and its error handler.
     */
    @Override
    public final BaseErrorHandler getErrorHandler() {
        return (BooksViewModel) viewModel.getValue();
    }
}
