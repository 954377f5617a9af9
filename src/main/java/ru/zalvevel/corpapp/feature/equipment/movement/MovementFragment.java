package ru.zalvevel.corpapp.feature.equipment.movement;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import app.base.ui.BaseErrorHandler;
import app.di2.DependencyHolderR;
import app.healthyfood.records.FragmentProvider;
import app.jaltanex.ViewModelStoreProvider;
import app.movement.ui.EquipmentAdapter;
import app.movement.ui.EquipmentMovementViewModel;
import app.movement.ui.InjectableFragment;
import app.movement.ui.MovementFragmentProvider;
import converters.LocalDateConverters;
import kotlin.jvm.internal.Reflection;
import lazyinit.LazyMode;
import schedule3.ArgumentsProvider;

/**
 * One equipment movement: its items, and accepting, rejecting or cancelling it.
 * EquipmentMovementViewModel loads it and sends the answer.
 */
public final class MovementFragment extends InjectableFragment {
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneId.systemDefault());
    public static final DateTimeFormatter dateFormatter = DATE_FORMATTER;
    public DependencyHolderR sessionRefHolder;
    public DependencyHolderR assistedFactory;
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MovementFragmentArgs.class), new ArgumentsProvider(16, this));
    public final ViewModelLazy viewModelLazy;
    public final EquipmentAdapter itemsAdapter = new EquipmentAdapter(EquipmentAdapter.diffCallback);

    public MovementFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(15, this);
        final wi.h_2 owner = LocalDateConverters.lazy(LazyMode.NONE, new FragmentProvider(16, ownerProducer));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EquipmentMovementViewModel.class), new ViewModelStoreProvider(owner, 28), new MovementFragmentProvider(this, 1), new ViewModelStoreProvider(owner, 29));
    }

    public final EquipmentMovementViewModel getMovementViewModel() {
        return (EquipmentMovementViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final EquipmentMovementViewModel getViewModel() {
        return getMovementViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getMovementViewModel();
    }
}
