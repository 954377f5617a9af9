/*
 * Shows a single movement: a header bound through MovementBinding, its items in EquipmentAdapter,
 * and three action buttons, all fed by EquipmentMovementViewModel. The view model's store comes
 * from an owner resolved lazily through FragmentProvider kinds 15 and 16, and its factory from
 * MovementFragmentProvider kind 1. The navigation arguments are likewise read on demand.
 * onViewCreated sets up three observers: the current movement redraws the header and buttons, each
 * result is passed to MovementFragmentProvider kind 0, and the done event pops this screen.
 */
package ru.zalvevel.corpapp.feature.equipment.movement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import app.base.ui.BaseErrorHandler;
import app.continuations.DispatchLambda;
import app.util2.AppUtilsKt;
import bindings.MovementBinding;
import app.di2.DependencyHolderR;
import app.healthyfood.records.FragmentProvider;
import app.jaltanex.ViewModelStoreProvider;
import app.movement.ui.EquipmentAdapter;
import app.movement.ui.EquipmentMovementViewModel;
import app.movement.ui.InjectableFragment;
import app.movement.ui.MovementFragmentProvider;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.RunOnce;
import schedule3.ArgumentsProvider;

/**
 * One equipment movement: its items, and accepting, rejecting or cancelling it.
 * EquipmentMovementViewModel loads it and sends the answer.
 */
public final class MovementFragment extends InjectableFragment {
    /**
     * Formats in the device's zone as two-digit day and month, four-digit year, then 24-hour hours
     * and minutes. withZone lets it format zone-less values such as Instant.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneId.systemDefault());
    /**
     * This is the same instance under a second name, so both fields refer to one formatter.
     */
    public static final DateTimeFormatter dateFormatter = DATE_FORMATTER;
    public DependencyHolderR sessionRefHolder;
    public DependencyHolderR assistedFactory;
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MovementFragmentArgs.class), new ArgumentsProvider(16, this));
    public final ViewModelLazy viewModelLazy;
    /**
     * The adapter is built with EquipmentAdapter's shared diff callback and kept as a field, so a
     * recreated view reuses the same adapter.
     */
    public final EquipmentAdapter itemsAdapter = new EquipmentAdapter(EquipmentAdapter.diffCallback);

    public MovementFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(15, this);
        // NONE resolves the owner without locking, on the thread that first reads the view model.
        final kotlin.Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(16, ownerProducer));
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

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.equ_fragment_movement, container, false);
    }

    /**
     * The movement as the database holds it fills the header and the buttons (DispatchLambda kind 6); accepting into a
     * place opens the place sheet, and a done answer goes back to the equipment screen.
     */
    @Override
    public final void onViewCreated(View view) {
        // The binding is built per view, so it never points at views of an earlier hierarchy; only
        // the movement observer uses it.
        MovementBinding binding = new MovementBinding(view.findViewById(R.id.tv_title), view.findViewById(R.id.tv_type),
                view.findViewById(R.id.tv_name), view.findViewById(R.id.tv_date), view.findViewById(R.id.tv_from),
                view.findViewById(R.id.tv_to), view.findViewById(R.id.tv_items), view.findViewById(R.id.btn_loaded),
                view.findViewById(R.id.btn_unloaded), view.findViewById(R.id.btn_cancel_reject));
        RecyclerView items = view.findViewById(R.id.rv_items);
        items.setLayoutManager(new LinearLayoutManager(view.getContext()));
        items.setAdapter(itemsAdapter);
        EquipmentMovementViewModel viewModel = getMovementViewModel();
        // A new DispatchLambda is made for each update, holding this view's binding and the
        // fragment.
        viewModel.currentMovement.observe(q(), movement -> new DispatchLambda(6, binding, this).invoke(movement));
        viewModel.results.observe(q(), once -> ((RunOnce) once).runOnce(new MovementFragmentProvider(this, 0)));
        viewModel.doneEvent.observe(q(), done -> {
            RunOnce navigateBack = (RunOnce) done;
            // The flag lives on the event object itself. LiveData hands the same event to a
            // rebuilt view, and the flag makes that second delivery skip the pop.
            if (!navigateBack.executed) {
                navigateBack.executed = true;
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this), R.id.movementFragment);
            }
        });
    }
}
