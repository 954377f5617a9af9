package ru.zalvevel.corpapp.feature.equipment.create_movement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseErrorHandler;
import app.base.ui.BaseFragment;
import app.equipment.CreateMovementViewModel;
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
}
