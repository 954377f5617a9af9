/*
 * Fragment that shows its UI as a ComposeView and keeps a CompensationViewModel behind a
 * ViewModelLazy. getViewModel and getErrorHandler both return that one instance. The view's
 * content is a ComposeContent of kind 0, which reads the view model's state and wires callbacks
 * back into this fragment. The constructor also stores the result of R(...), called with a
 * ForwardingCallback and a FilterContract, as resultLauncher.
 */
package compensation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseErrorHandler;

import app.disease.ForwardingCallback;

import app.flow2.BaseViewModel;

import app.di2.ConfigHolder;

import filter.FilterContract;

import kotlin.LazyKt;

import l5.r_2;

import support2.y_2;

import fragmentcallbacks.OwnerProducer;

import androidx.compose.ui.platform.ComposeView;
import compose.ui.o1_2;

import app.applications.workplace.ViewModelStoreSupplier;
import kotlin.jvm.internal.Intrinsics;

public final class CompensationFragment extends BaseFragment {
    public ConfigHolder fragmentFactory;
    public CompensationViewModel.AssistedFactory assistedFactory;
    public final ViewModelLazy viewModelDelegate$delegate;
    public final r_2 resultLauncher;

    public CompensationFragment() {
        r_2 localResultLauncher;
        // CompensationActionTask kind 8 goes into the factory-producer slot of ViewModelLazy.
        // ViewModelStoreSupplier kinds 6 and 7 fill the store and extras slots.
        CompensationActionTask onCreate = new CompensationActionTask(this, 8);
        OwnerProducer compensationFragment$special$$inlined$viewModels$default = new OwnerProducer(9, this);
        // LazyThreadSafetyMode.NONE adds no locking, so the first read of this lazy must not race
        // across threads.
        kotlin.Lazy of$iv = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProducer(10, compensationFragment$special$$inlined$viewModels$default));
        this.viewModelDelegate$delegate = new ViewModelLazy(y_2.a(CompensationViewModel.class), new ViewModelStoreSupplier(of$iv, 6), onCreate, new ViewModelStoreSupplier(of$iv, 7));
        FilterContract contract = new FilterContract(1);
        localResultLauncher = (r_2)this.R(new ForwardingCallback(27, this), contract);
        this.resultLauncher = localResultLauncher;
    }

    public final CompensationViewModel getCompensationViewModel() {
        // ViewModelLazy creates or fetches the view model on the first getValue and caches it for
        // later calls.
        return (CompensationViewModel)this.viewModelDelegate$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView composeView0 = new ComposeView(this.V());
        // The composition strategy is set before setContent so the ComposeView is configured
        // before it receives content.
        composeView0.setViewCompositionStrategy(o1_2.b);
        ComposeContent content = new ComposeContent(this, 0);
        // The content is a ComposeContent of kind 0, which draws the themed background and nests
        // kind 1 for the screen itself.
        composeView0.setContent(new m1.e_2(1223908836, true, content));
        return composeView0;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return this.getCompensationViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // Returns the same object as getViewModel, so state and error handling come from one view
        // model.
        return this.getCompensationViewModel();
    }
}
