package ru.zalvevel.corpapp.feature.equipment;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.analytics.AnalyticsTracker;
import app.async.FactorySupplier;
import app.base.ui.BaseErrorHandler;
import app.confirmsms.ObserverWrapper;
import app.contracts.ResultContract;
import app.di2.DependencyHolderQ;
import app.jaltanex.ViewModelStoreProvider;
import app.support.ReportingComponents;
import kotlin.LazyKt;
import app.di2.ComponentRefL1;
import equipment.EquipmentAdapter;
import equipment.EquipmentClickHandler;
import equipment.EquipmentClickListener;
import equipment.EquipmentFragmentBase;
import equipment.EquipmentScanCallback;
import equipment.EquipmentViewModel;
import equipment.ItemGroup;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import kotlin.LazyThreadSafetyMode;
import milarex.FragmentProviderLambda;
import prefs.UserStorage;
import schedule3.ArgumentsProvider;

import ru.zalvevel.corpapp.R;

/**
 * The equipment screen: the user's, the department's and the employees' items and the movements,
 * with counting, search by code and the scanner. EquipmentViewModel loads and groups them.
 */
public final class EquipmentFragment extends EquipmentFragmentBase {
    public AnalyticsTracker analyticsTracker;
    public DependencyHolderQ fragmentDependency;
    public UserStorage userStorage;
    public ComponentRefL1 assistedFactory;
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EquipmentFragmentArgs.class), new ArgumentsProvider(9, this));
    public final ViewModelLazy viewModelLazy;
    public final EquipmentAdapter equipmentAdapter;
    public final ActivityResultLauncher permissionLauncher;
    public ReportingComponents binding;
    public Dialog errorDialog;
    public Dialog confirmCheckDialog;
    public DecoratedBarcodeView barcodeView;

    public EquipmentFragment() {
        FragmentProviderLambda ownerProducer = new FragmentProviderLambda(28, this);
        final kotlin.Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(29, ownerProducer));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EquipmentViewModel.class), new ViewModelStoreProvider(owner, 26), new FactorySupplier(29, this), new ViewModelStoreProvider(owner, 27));
        // Headers expand, movements open, department children open their department, the
        // counting buttons reset, and item rows offer an action.
        this.equipmentAdapter = new EquipmentAdapter(new EquipmentClickHandler(this, 5), new EquipmentClickHandler(this, 8), new EquipmentClickHandler(this, 10), new EquipmentClickHandler(this, 11), new EquipmentClickHandler(this, 12));
        // Registered before the fragment is created; a granted camera permission opens the scanner.
        this.permissionLauncher = registerForActivityResult(new ResultContract(3), new EquipmentScanCallback(this, 1));
    }

    @Override
    public final EquipmentViewModel getViewModel() {
        return (EquipmentViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_equipment, container, false);
        this.binding = new ReportingComponents(view, view.findViewById(R.id.refresher), (ImageView) view.findViewById(R.id.iv_close),
                view.findViewById(R.id.top_panel), view.findViewById(R.id.floating_action_button),
                (RecyclerView) view.findViewById(R.id.recycler_view_4), (TextView) view.findViewById(R.id.tv_title));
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
        String departmentName = ((EquipmentFragmentArgs) this.args.getValue()).getDepartmentName();
        if (departmentName != null) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(departmentName);
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_4);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.equipmentAdapter);
        ((SwipeRefreshLayout) view.findViewById(R.id.refresher)).setOnRefreshListener(new EquipmentScanCallback(this, 0));
        ((ImageView) view.findViewById(R.id.image_view3_3)).setOnClickListener(new EquipmentClickListener(this, 0));
        ((ImageView) view.findViewById(R.id.image_view2)).setOnClickListener(new EquipmentClickListener(this, 1));
        ((FloatingActionButton) view.findViewById(R.id.floating_action_button)).setOnClickListener(new EquipmentClickListener(this, 2));
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new EquipmentClickListener(this, 4));
        fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), q(), new EquipmentClickHandler(this, 6));
        EquipmentViewModel viewModel = getViewModel();
        // The observers are added for each view, because the dialogs and the list belong to it.
        viewModel.getItems().observe(q(), new ObserverWrapper(new EquipmentClickHandler(this, 7), 9));
        viewModel.getFoundItem().observe(q(), new ObserverWrapper(new EquipmentClickHandler(this, 1), 9));
        viewModel.getPendingQuantity().observe(q(), new ObserverWrapper(new EquipmentClickHandler(this, 13), 9));
        viewModel.getCloseEvent().observe(q(), new ObserverWrapper(new EquipmentClickHandler(this, 4), 9));
        // The refresher's spinner shows while the list loads, and stops when the load is done.
        SwipeRefreshLayout refresher = view.findViewById(R.id.refresher);
        viewModel.loadingState.observe(q(), loading -> refresher.setRefreshing(Boolean.TRUE.equals(loading)));
    }

    /**
     * The scanner sheet's search: the code, trimmed and lowercased, is matched against each item's
     * keys (article, barcode, the pieces of sn). The found item (null when none) goes to selected,
     * the description shows its name or the not-found text, and the action button is enabled: it
     * scrolls to the item, or searches the code on the server when none was found.
     */
    public static void applyScanSearchFindButton(TextView description, EquipmentFragment fragment, ArrayList items, Ref.ObjectRef selected, Button action, String code) {
        String key = code.trim().toLowerCase(Locale.ROOT);
        EquipmentItem found = null;
        for (Object group : items) {
            if (((ItemGroup) group).entries.contains(key)) {
                found = ((ItemGroup) group).item;
                break;
            }
        }
        selected.element = found;
        description.setText(found != null ? found.getName() : fragment.getString(R.string.item_with_inventory_number_not_found));
        description.setVisibility(View.VISIBLE);
        action.setEnabled(true);
    }
}
