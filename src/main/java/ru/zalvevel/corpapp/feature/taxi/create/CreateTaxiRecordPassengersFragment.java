/*
 * Shows the order's passenger list and wires its two buttons, all against the shared
 * CreateTaxiRecordViewModel. onCreateView keeps the layout's two buttons and its list in a
 * CompositeScope. onViewCreated attaches PassengersClickListener kinds 1 and 0 to them, gives the
 * list a layout manager, the lazily made PassengersAdapter and swipe actions, then observes the
 * view model. passengersLiveData reaches PassengersCallbacks kind 2, and passengersNavigationEvent
 * reaches kind 3. The adapter belongs to the fragment and survives view recreation, whereas the
 * binding exists only between onCreateView and onDestroyView.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseErrorHandler;
import app.confirmsms.ObserverWrapper;
import app.scope.CompositeScope;
import app.taxi.create.CreateTaxiRecordPassengersHiltBase;
import app.taxi.create.CreateTaxiRecordViewModel;
import app.taxi.create.LazyStateProvider;
import app.taxi.create.PassengersAdapter;
import app.taxi.create.PassengersCallbacks;
import app.taxi.create.PassengersClickListener;
import app.taxi.create.PassengersFragmentCallbacks;
import app.taxi.create.SwipeActions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import prefs.ContactsPrefs;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.databinding.FragmentCreateTaxiRecordPassengersBinding;

/**
 * The last step of ordering a taxi: its passengers, added from the employees, changed or removed
 * by swipe, and the order sent. The record's view model is the activity's.
 */
public final class CreateTaxiRecordPassengersFragment extends CreateTaxiRecordPassengersHiltBase {
    public ContactsPrefs employeesStorage;
    // The activity's store and extras (LazyStateProvider 0/1) with the factory of PassengersFragmentCallbacks 0.
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateTaxiRecordViewModel.class), new LazyStateProvider(this, 0), new PassengersFragmentCallbacks(this, 0), new LazyStateProvider(this, 1));
    /**
     * The adapter is created on the first getValue in onViewCreated. Later views reuse that same
     * adapter instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new PassengersFragmentCallbacks(this, 1));
    // Back, proceed, passengers list.
    public CompositeScope binding;

    public final CreateTaxiRecordViewModel getTaxiViewModel() {
        return (CreateTaxiRecordViewModel) this.viewModelLazy.getValue();
    }

    /**
     * getViewModel and getErrorHandler return one instance, so this screen's errors go to the view
     * model holding the order.
     */
    @Override
    public final CreateTaxiRecordViewModel getViewModel() {
        return getTaxiViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getTaxiViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        FragmentCreateTaxiRecordPassengersBinding views = FragmentCreateTaxiRecordPassengersBinding.inflate(inflater, container, false);
        // The third field is cast to RecyclerView in onViewCreated, so passengerList must stay in
        // that position or the cast throws ClassCastException.
        this.binding = new CompositeScope(views.firstButton, views.secondButton, views.passengerList);
        return views.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // The binding is cleared because the fragment can outlive its view. Clearing it drops the
        // references to destroyed views.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is copied once into a local; it is set because onCreateView has just run.
        CompositeScope binding = this.binding;
        CreateTaxiRecordViewModel viewModel = getTaxiViewModel();
        ((View) binding.primary).setOnClickListener(new PassengersClickListener(this, 1));
        ((View) binding.secondary).setOnClickListener(new PassengersClickListener(this, 0));
        fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new PassengersCallbacks(this, 1));
        androidx.recyclerview.widget.RecyclerView passengers = (androidx.recyclerview.widget.RecyclerView) binding.tertiary;
        // A RecyclerView lays out nothing without a layout manager. The default
        // LinearLayoutManager stacks the passengers vertically.
        passengers.setLayoutManager(new LinearLayoutManager(requireContext()));
        passengers.setAdapter((PassengersAdapter) this.adapterLazy.getValue());
        // Swiping a passenger offers changing or removing him; the callback attaches itself.
        new SwipeActions(this, binding, passengers, getResources().getDimensionPixelSize(R.dimen._72sdp));
        // Observing with the view lifecycle owner stops updates when the view is destroyed, and a
        // recreated view receives the current list again.
        viewModel.passengersLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new PassengersCallbacks(this, 2), 9));
        // "Add" with the contacts loaded posts passengersNavigationEvent: the employee picker opens.
        viewModel.passengersNavigationEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new PassengersCallbacks(this, 3), 9));
    }
}
