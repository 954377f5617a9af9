/*
 * Binds the taxi order's first form to the shared CreateTaxiRecordViewModel in two directions.
 * onCreateView inflates the layout, keeps six of its views in a CreateRecordsBinding and wires the
 * fourth button. onViewCreated connects the other controls through listeners, each given this
 * fragment. Input flows out through those listeners. The view model's dateTimeLiveData,
 * isUrgentLiveData, destinationLiveData and purposeLiveData flow back into the same binding
 * through CreateTaxiFormBinder kinds 0 to 3. The binding exists only between onCreateView and
 * onDestroyView, and every observer is tied to the view's lifecycle.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import java.time.format.DateTimeFormatter;

import analytics.AnalyticsTracker;
import app.base.ui.BaseErrorHandler;
import app.callables.EmployeeFragmentCheckListener;
import app.confirmsms.ObserverWrapper;
import app.core2.FieldTextWatcher;
import app.disease.RadioCheckListener;
import app.navigation.NavHostSetup;
import app.storage.AppClock;
import app.taxi.create.CreateTaxiClickListener;
import app.taxi.create.CreateTaxiDateTimeHandler;
import app.taxi.create.CreateTaxiFormBinder;
import app.taxi.create.CreateTaxiRecordHiltBase;
import app.taxi.create.CreateTaxiRecordViewModel;
import app.taxi.create.FragmentLiveDataProvider;
import com.google.android.material.datepicker.CreateRecordsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ru.zalvevel.corpapp.databinding.FragmentCreateTaxiRecordBinding;

/**
 * The first step of ordering a taxi: date and time, destination (work, or another one with its
 * purpose) and whether the ride may not be grouped with others. The record's view model is the
 * activity's; "next" goes on to the routes.
 */
public final class CreateTaxiRecordFragment extends CreateTaxiRecordHiltBase {
    public static final String TAG = "CreateTaxiRecordFr";
    public final String logTag = TAG;
    /**
     * This pattern gives a 24-hour, zero-padded time: 9:05 in the evening formats as "21:05" and
     * 7:30 in the morning as "07:30".
     */
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
    public AnalyticsTracker analytics;
    public AppClock currentDateWrapper;
    // The activity's store and extras (FragmentLiveDataProvider 0/1) with NavHostSetup 13's factory.
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateTaxiRecordViewModel.class), new FragmentLiveDataProvider(this, 0), new NavHostSetup(13, this), new FragmentLiveDataProvider(this, 1));
    /**
     * This is non-null only between onCreateView and onDestroyView. Reading it outside that window
     * gives null.
     */
    public CreateRecordsBinding binding;

    public final CreateTaxiRecordViewModel getScreenViewModel() {
        return (CreateTaxiRecordViewModel) this.viewModelLazy.getValue();
    }

    /**
     * getViewModel and getErrorHandler return one instance, so errors on this screen are handled
     * by the view model holding the form.
     */
    @Override
    public final CreateTaxiRecordViewModel getViewModel() {
        return getScreenViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getScreenViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        // Attaching it here too would give the view a second parent and throw.
        FragmentCreateTaxiRecordBinding views = FragmentCreateTaxiRecordBinding.inflate(inflater, container, false);
        // onViewCreated casts three of these fields to MaterialButtonToggleGroup,
        // TextInputEditText and MaterialSwitch. The views passed here must be of those types, in
        // the constructor's order, or the casts throw ClassCastException.
        this.binding = new CreateRecordsBinding(views.firstButton, views.fifthButton, views.toggleGroup, views.inputLayout, views.inputField, views.toggleSwitch);
        // The fourth button is wired here and kept nowhere, so it is the only control not reached
        // through the binding.
        views.fourthButton.setOnClickListener(new CreateTaxiClickListener(this, 2));
        return views.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // The fragment can outlive its view on the back stack. Clearing the field keeps destroyed
        // views from being held until the next onCreateView.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is read once into a local. It is non-null here because onCreateView has just
        // run.
        CreateRecordsBinding binding = this.binding;
        CreateTaxiRecordViewModel viewModel = getScreenViewModel();
        // CreateTaxiClickListener kinds 0 and 1 handle the date and time buttons, and kind 2
        // handles the fourth button.
        binding.dateButton.setOnClickListener(new CreateTaxiClickListener(this, 0));
        binding.timeButton.setOnClickListener(new CreateTaxiClickListener(this, 1));
        ((com.google.android.material.button.MaterialButtonToggleGroup) binding.destinationGroup).addOnButtonCheckedListener(new RadioCheckListener(5, this));
        ((com.google.android.material.textfield.TextInputEditText) binding.purposeInput).addTextChangedListener(new FieldTextWatcher(14, this));
        ((com.google.android.material.materialswitch.MaterialSwitch) binding.notGroupedSwitch).setOnCheckedChangeListener(new EmployeeFragmentCheckListener(7, this));
        fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new CreateTaxiDateTimeHandler(this, 3));
        // Observing with the view lifecycle owner stops callbacks once the view is destroyed, so
        // no binder writes into a discarded binding. A recreated view receives the current values
        // again. Each CreateTaxiFormBinder keeps the binding it was built with.
        viewModel.dateTimeLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new CreateTaxiFormBinder(this, binding, 0), 9));
        viewModel.isUrgentLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new CreateTaxiFormBinder(this, binding, 1), 9));
        viewModel.destinationLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new CreateTaxiFormBinder(this, binding, 2), 9));
        viewModel.purposeLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new CreateTaxiFormBinder(this, binding, 3), 9));
        // The form passed its checks (onNextClicked): the routes step opens.
        viewModel.routesNavigationEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(new CreateTaxiDateTimeHandler(this, 2), 9));
    }
}
