package ru.zalvevel.corpapp.feature.equipment.create_movement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.ui.BaseErrorHandler;
import app.base.ui.BaseFragment;
import app.equipment.CreateMovementViewModel;
import app.equipment2.DepartmentItem;
import app.equipment2.EmployeeItem;
import equipment.EquipmentUiItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;

import ru.zalvevel.corpapp.R;

/**
 * The movement form: the chosen items, their counts and the receiver. Its view model is the
 * activity's, shared with the item and receiver screens.
 */
public final class CreateMovementFragment extends BaseFragment {
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateMovementViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    @Override
    public final CreateMovementViewModel getViewModel() {
        return (CreateMovementViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_create_movement, container, false);
    }

    /**
     * The receiver (a tap opens its choice), the chosen items (a tap opens their choice once there is a receiver, whose
     * kind the item screen reads) and the button that sends them; the form closes once they are sent.
     */
    @Override
    public final void onViewCreated(View view) {
        CreateMovementViewModel viewModel = getViewModel();
        NavController navController = NavHostFragment.findNavController(this);
        TextView receiver = view.findViewById(R.id.first_text_view_2);
        TextView items = view.findViewById(R.id.second_text_view_2);
        receiver.setOnClickListener(v -> navController.navigate(CreateMovementFragmentDirections.Companion.actionToSelectTarget(null)));
        items.setOnClickListener(v -> {
            if (viewModel.selectedTarget.d() != null) {
                navController.navigate(R.id.selectItemsFragment);
            }
        });
        viewModel.selectedTarget.e(q(), target -> receiver.setText(target instanceof EmployeeItem
                ? ((EmployeeItem) target).employee.getName() : ((DepartmentItem) target).department.name));
        viewModel.getUiItems().observe(q(), rows -> {
            List<String> names = new ArrayList<>();
            for (Object row : rows) {
                if (row instanceof EquipmentUiItem) {
                    names.add(((EquipmentUiItem) row).item.getName());
                }
            }
            items.setText(String.join("\n", names));
        });
        view.findViewById(R.id.btn_create).setOnClickListener(v -> viewModel.createMovements());
        viewModel.doneEvent.e(q(), done -> requireActivity().finish());
    }
}
