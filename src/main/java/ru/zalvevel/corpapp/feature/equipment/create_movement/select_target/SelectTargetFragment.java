/*
 * Shows a search field, a clear icon and a list of targets backed by SelectTargetAdapter.
 * EquipmentViewModel, held in this fragment's own store, publishes the targets and acts as the
 * error handler. The navigation arguments, the activity-scoped CreateMovementViewModel and
 * EquipmentViewModel are each resolved lazily on first read. Views are bound in onCreateView,
 * wired in onViewCreated and released in onDestroyView.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseErrorHandler;
import app.birthdays.SwipeActions;
import app.birthdays.selection.ClearQueryClickListener;
import app.birthdays.selection.InputTextWatcher;
import app.confirmsms.ObserverWrapper;
import app.data.FragmentRouteSelectionBinding;
import app.di2.DependencyHolderS;
import app.equipment.CreateMovementViewModel;
import app.equipment2.EquipmentViewModel;
import app.equipment2.HiltFragmentBase;
import app.equipment2.SelectTargetAdapter;
import app.equipment2.SelectTargetClickHandler;
import app.equipment2.SelectTargetFragmentArgs;
import app.equipment2.SelectTargetStateGetter;
import app.equipment2.SelectTargetSupplier;
import app.ui2.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import schedule3.ArgumentsProvider;

import ru.zalvevel.corpapp.R;

/**
 * Choosing who receives the equipment being handed over: the departments (a department opens its
 * own list) and their employees, searched by name. The choice goes to the movement form's view
 * model, which is the activity's.
 */
public final class SelectTargetFragment extends HiltFragmentBase {
    public DependencyHolderS assistedFactory;
    /**
     * These are read on demand from this fragment's bundle through ArgumentsProvider kind 15; the
     * movement form navigates here with actionToSelectTarget(null).
     */
    public final NavArgsLazy<SelectTargetFragmentArgs> args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectTargetFragmentArgs.class), new ArgumentsProvider(15, this));
    // The movement form's view model, at activity scope (SelectTargetStateGetter 0/2/1).
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateMovementViewModel.class), new SelectTargetStateGetter(this, 0), new SelectTargetStateGetter(this, 2), new SelectTargetStateGetter(this, 1));
    /**
     * It is scoped to this fragment's store, so every instance of this screen on the back stack
     * holds its own EquipmentViewModel; the factory comes from SelectTargetSupplier kind 0.
     */
    public final ViewModelLazy targetViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EquipmentViewModel.class), () -> getViewModelStore(), new SelectTargetSupplier(this, 0), () -> getDefaultViewModelCreationExtras());
    /**
     * As a field, the adapter outlives view rebuilds and keeps its items. Its two click handlers
     * (kinds 2 and 3) and its supplier (kind 1) all call back into this fragment.
     */
    public final SelectTargetAdapter adapter = new SelectTargetAdapter(new SelectTargetClickHandler(this, 2), new SelectTargetClickHandler(this, 3), new SelectTargetSupplier(this, 1));
    public FragmentRouteSelectionBinding binding;

    @Override
    public final EquipmentViewModel getViewModel() {
        return (EquipmentViewModel) this.targetViewModelLazy.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.equipment_fragment_select_target, container, false);
        this.binding = new FragmentRouteSelectionBinding(view, view.findViewById(R.id.et_search), view.findViewById(R.id.iv_clear), view.findViewById(R.id.rv_items));
        return view;
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // There is no null check here: onCreateView has just set the binding, and it stays set
        // until onDestroyView.
        FragmentRouteSelectionBinding binding = this.binding;
        view.findViewById(R.id.iv_close).setOnClickListener(new ClickHandler(23, this));
        ((View) binding.clearIcon).setOnClickListener(new ClearQueryClickListener(binding, 3));
        ((EditText) binding.input).addTextChangedListener(new InputTextWatcher(11, this, binding));
        RecyclerView list = (RecyclerView) binding.list;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(this.adapter);
        // Swiping a row offers choosing it (SwipeActions past its listed kinds); the callback attaches itself.
        new SwipeActions(8, list, this);
        // Observing on the view lifecycle stops updates when the view goes, and a new view
        // receives the latest targets again on subscribing; SelectTargetClickHandler kind 0
        // receives each list.
        getViewModel().targets.observe(getViewLifecycleOwner(), new ObserverWrapper(new SelectTargetClickHandler(this, 0), 9));
    }
}
