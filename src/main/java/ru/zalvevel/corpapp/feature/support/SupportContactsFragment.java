/*
 * Hosts a Jetpack Compose screen inside a ComposeView and connects it to a lazily resolved
 * TransportViewModel. When the view is created, it registers a back-press callback and observers
 * on the model's hiddenPhones, loading, errors, refreshing and selected streams. Each observer is
 * routed to a SupportContactsCallback that holds this fragment and its own index. The same model
 * serves as both the base view model and the error handler.
 */
package ru.zalvevel.corpapp.feature.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import app.ui.dialog.FlagStore;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import support2.Reflection;

import app.transport.members.BaseSupportContactsFragment;
import app.transport.members.SupportContactsCallback;
import app.transport.members.SupportContactsAction;
import app.transport.members.SupportContactsContentLambda;
import app.transport.members.TransportViewModel;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.factories.GymRecordProvider;

import app.notifications.groups.StoreLambda;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

import composable.ComposableLambda;

import schedule3.ObserverDelegate;

import app.support.BackPressedHelper;

import kotlin.LazyThreadSafetyMode;

public final class SupportContactsFragment extends BaseSupportContactsFragment {
    /**
     * Resolves TransportViewModel on the first getValue call. The owner lookup uses
     * LazyThreadSafetyMode.NONE, so that first access must happen on a single thread.
     */
    public final ViewModelLazy viewModelDelegate;

    public SupportContactsFragment() {
        final SupportContactsAction factoryProducer = new SupportContactsAction(this, 2);

        final GymRecordProvider ownerProducer = new GymRecordProvider(4, this);

        final kotlin.Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GymRecordProvider(5, ownerProducer));

        // The argument order is class, store producer, factory producer, then creation-extras
        // producer. Both StoreLambda instances share the one owner lazy, so the owner is looked up
        // only once.
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TransportViewModel.class), new StoreLambda(owner$delegate, 2), factoryProducer, new StoreLambda(owner$delegate, 3));
    }

    public final TransportViewModel getSupportViewModel() {
        return (TransportViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView composeView = new ComposeView(requireContext());
        // The composition is disposed when the view tree's lifecycle owner is destroyed, which for
        // a fragment is its view lifecycle. The UI is therefore torn down with each view, not with
        // the fragment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(new ComposableLambda(-1497093462, true, new SupportContactsContentLambda(this, 0)));
        return composeView;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        FlagStore.setFlag(false);
        // The callback is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and added again each time a view is created.
        BackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new SupportContactsCallback(this, 0));

        // These callbacks differ only by index, from 3 to 7. Every observer here is tied to the
        // view lifecycle, like the back-press callback.
        getSupportViewModel().hiddenPhones.observe(getViewLifecycleOwner(), new ObserverDelegate(new SupportContactsCallback(this, 3), 14));

        getSupportViewModel().loading.observe(getViewLifecycleOwner(), new ObserverDelegate(new SupportContactsCallback(this, 4), 14));

        getSupportViewModel().errors.observe(getViewLifecycleOwner(), new ObserverDelegate(new SupportContactsCallback(this, 5), 14));

        getSupportViewModel().refreshing.observe(getViewLifecycleOwner(), new ObserverDelegate(new SupportContactsCallback(this, 6), 14));

        getSupportViewModel().selected.observe(getViewLifecycleOwner(), new ObserverDelegate(new SupportContactsCallback(this, 7), 14));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getSupportViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getSupportViewModel();
    }
}
