/*
 * Provides the participant search screen: onCreateView inflates the layout into a binding,
 * onViewCreated wires the search field, buttons, list and swipe handling, and onDestroyView drops
 * the binding again. The view model is resolved lazily from the class, a factory and a store
 * supplier, and it serves as both the base view model and the error handler. Input reaches the
 * screen through an argument object, and items and events are delivered from the view model's item
 * and event streams, each bound to the view lifecycle owner.
 */
package ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection;

import android.view.LayoutInflater;
import app.di2.ComponentRef;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.greetings.ItemClickAction;
import app.foodrecord.ui.ArgumentsProvider;
import app.di2.ObserverFunctionAdapter;
import kotlin.LazyKt;
import app.dispatch.StateDispatcher;
import app.base.ui.BaseErrorHandler;
import app.factory.FragmentFactory;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import navigation.ViewModelDelegate;
import app.coroutines2.FragmentProviderLambda;
import app.coroutines2.ParticipantsActionCallback;
import app.coroutines2.ParticipantsBaseFragment;
import app.coroutines2.ParticipantsClickListener;
import app.coroutines2.ParticipantsSelectionFragmentArgs;
import app.coroutines2.ParticipantsSelectionViewModel;
import app.coroutines2.SelectionAdapter;
import app.birthdays.selection.InputTextWatcher;
import app.birthdays.selection.SelectionSwipeCallback;
import app.applications.workplace.ViewModelStoreSupplier;
import support2.Reflection;
import support2.NullChecks;
import app.data.FragmentRouteSelectionBinding;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.R;

/**
 * The superclass calls the view model and error handler getters below, and both return the same
 * participants selection view model.
 */
public final class ParticipantsSelectionFragment extends ParticipantsBaseFragment {
    /**
     * Holds a value only from onCreateView until onDestroyView; code that runs outside that window
     * must not dereference it.
     */
    public FragmentRouteSelectionBinding binding;
    public ComponentRef viewModelFactory;
    /**
     * Nothing is created until getValue is first called; every later call returns the same
     * instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Yields the ParticipantsSelectionFragmentArgs object for this screen, read in onViewCreated
     * to decide whether the reset button shows.
     */
    public final ViewModelDelegate sharedViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(ParticipantsSelectionFragmentArgs.class), new ArgumentsProvider(22, this));

    /**
     * Created once per fragment, so it outlives each view and must be detached from the old
     * RecyclerView when the view is destroyed.
     */
    public final SelectionAdapter participantsAdapter;

    public final ParticipantsSelectionViewModel getSelectionViewModel() {
        return (ParticipantsSelectionViewModel) this.viewModel.getValue();
    }

    public ParticipantsSelectionFragment() {
        FragmentFactory factory = new FragmentFactory(20, this);
        FragmentProviderLambda provider = new FragmentProviderLambda(0, this);
        // NONE skips synchronization, so this lazy value should only be read from one thread; the
        // store supplier and the extras supplier below share it, so both resolve the same owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(1, provider));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ParticipantsSelectionViewModel.class), new ViewModelStoreSupplier(lazy, 22), factory, new ViewModelStoreSupplier(lazy, 23));
        this.participantsAdapter = new SelectionAdapter(new ParticipantsActionCallback(this, 1), new ParticipantsActionCallback(this, 2), new ParticipantsActionCallback(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the caller decides where the returned
        // root is attached.
        this.binding = FragmentRouteSelectionBinding.bind(inflater.inflate(R.layout.fc_fragment_employees_search, null, false));
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // The RecyclerView is detached from the long-lived adapter before the binding is cleared,
        // so the adapter keeps no reference to a destroyed view.
        super.onDestroyView();
        ((RecyclerView) this.binding.list).setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        FragmentRouteSelectionBinding fragmentRouteSelectionBinding = this.binding;
        NullChecks.checkNotNull(fragmentRouteSelectionBinding);
        EditText editSearch = (EditText) fragmentRouteSelectionBinding.input;
        RecyclerView rvSearchResults = (RecyclerView) fragmentRouteSelectionBinding.list;
        TextView tvDescription = (TextView) fragmentRouteSelectionBinding.title;
        tvDescription.setVisibility(0);
        ImageView btnReset = (ImageView) fragmentRouteSelectionBinding.action;
        // The reset button shows (0, VISIBLE) when a department UUID is set or the group id is
        // positive, for example groupId 3; otherwise it is removed from layout (8, GONE).
        if (((ParticipantsSelectionFragmentArgs) this.sharedViewModel.getValue()).departmentUuid != null || ((ParticipantsSelectionFragmentArgs) this.sharedViewModel.getValue()).groupId > 0) {
            btnReset.setVisibility(0);
        } else {
            btnReset.setVisibility(8);
        }
        btnReset.setOnClickListener(new ParticipantsClickListener(this, 0));
        ((ImageView) fragmentRouteSelectionBinding.back).setOnClickListener(new ParticipantsClickListener(this, 1));
        editSearch.setHint(getString(R.string.meeting_participants_selection_hint));
        // The watcher is handed the binding as well as the fragment, so it keeps working with this
        // view's widgets for as long as that view lives.
        editSearch.addTextChangedListener(new InputTextWatcher(6, this, fragmentRouteSelectionBinding));
        ((ImageView) fragmentRouteSelectionBinding.clearIcon).setOnClickListener(new ItemClickAction(5, this, fragmentRouteSelectionBinding));
        requireContext();
        rvSearchResults.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvSearchResults.setAdapter(this.participantsAdapter);
        new SelectionSwipeCallback(this, rvSearchResults);
        // Both streams are registered against the view lifecycle owner rather than the fragment,
        // so a re-created view gets fresh registrations tied to its own lifecycle.
        getSelectionViewModel().itemsLiveData.e(getViewLifecycleOwner(), new ObserverFunctionAdapter(new ParticipantsActionCallback(this, 0), 11));
        getSelectionViewModel().eventsLiveData.e(getViewLifecycleOwner(), new ObserverFunctionAdapter(new StateDispatcher(13, this, fragmentRouteSelectionBinding), 11));
    }

    /**
     * Returns the same object as getErrorHandler.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return getSelectionViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getSelectionViewModel();
    }
}
