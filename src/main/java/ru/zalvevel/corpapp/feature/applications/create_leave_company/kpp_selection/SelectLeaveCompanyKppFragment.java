/*
 * Shows a searchable list backed by KppSelectionViewModel. The view is inflated from
 * FragmentRouteSelectionBinding, listeners go on the close icon, text input and clear icon, and a
 * RecyclerView displays items through one MultiTypeAdapter. The view model's filteredKpps and
 * loadState are observed for each view's lifetime, handled by KppSelectionCallback indices 0 and
 * 1, while index 2 goes to the adapter. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.employees.MultiTypeAdapter;

import app.data.FragmentRouteSelectionBinding;

import app.ui.dialog.FlagStore;

import kotlin.LazyKt;

import l5.w0_2;

import kotlin.jvm.internal.Intrinsics;
import support2.y_2;

import qv.c_2;

import ru.zalvevel.corpapp.R;

import app.healthyfood.records.FragmentProvider;

import kotlin.Lazy;

import applications.ViewModelOwnerProvider;

import leave.kpp.HiltLeaveKppFragment;
import leave.kpp.KppSelectionCallback;
import leave.kpp.KppSelectionViewModel;

import app.click.ClickDispatcher;
import app.confirmsms.ObserverWrapper;
import app.birthdays.selection.InputTextWatcher;
import app.navigation.NavHostSetup;
import app.flow2.BaseViewModel;
import app.base.ui.BaseErrorHandler;
import timber.log.Timber;

public final class SelectLeaveCompanyKppFragment extends HiltLeaveKppFragment {

    public FragmentRouteSelectionBinding binding;
    public final ViewModelLazy viewModel;
    public final MultiTypeAdapter adapter;

    public SelectLeaveCompanyKppFragment() {
        super();
        // LazyThreadSafetyMode.NONE computes the owner once without locking, so first access must
        // happen on one thread; both ViewModelOwnerProvider instances below share this one Lazy.
        Lazy ownerProducer = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new FragmentProvider(29, new FragmentProvider(28, this)));
        // Arguments follow ViewModelLazy's class, store producer, factory producer and extras
        // producer order; the view model is created on the first getValue() and the same instance
        // is returned afterwards.
        this.viewModel = new ViewModelLazy(y_2.a(KppSelectionViewModel.class), new ViewModelOwnerProvider(ownerProducer, 22), new NavHostSetup(11, this), new ViewModelOwnerProvider(ownerProducer, 23));
        // Created once per fragment, so it outlives each view and is reattached to the new
        // RecyclerView in onViewCreated.
        this.adapter = new MultiTypeAdapter(new KppSelectionCallback(this, 2));
    }

    public final void navigateBack() {
        // Timber.tag applies only to the next log call, so it must stay directly before Timber.i.
        Timber.tag("SelectLeaveCompanyKppFr");
        Timber.i("navigateBack");
        com.bumptech.glide.e_2.k(this).b();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentRouteSelectionBinding.inflate(inflater);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views while the fragment itself may live on;
        // later reads fail at checkNotNull.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentRouteSelectionBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FlagStore.setFlag(false);
        ((ImageView) binding.ivClose).setOnClickListener(new ClickDispatcher(3, this));
        EditText editText = (EditText) binding.input;
        editText.setHint(o(R.string.search_name_hint));
        editText.addTextChangedListener(new InputTextWatcher(15, this, binding));
        ((ImageView) binding.clearIcon).setOnClickListener(new ClickDispatcher(4, binding));
        RecyclerView recyclerView = (RecyclerView) binding.list;
        k();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        // Observers are registered again for every new view: filteredKpps updates go to callback
        // index 0 and loadState updates to index 1.
        w0_2 lifecycleOwner = q();
        ((KppSelectionViewModel) this.viewModel.getValue()).filteredKpps.e(lifecycleOwner, new ObserverWrapper(new KppSelectionCallback(this, 0), 10));
        w0_2 lifecycleOwner2 = q();
        ((KppSelectionViewModel) this.viewModel.getValue()).loadState.e(lifecycleOwner2, new ObserverWrapper(new KppSelectionCallback(this, 1), 10));
    }

    /**
     * getViewModel and getErrorHandler both return the same lazily created instance, which fills
     * both roles.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (KppSelectionViewModel) this.viewModel.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return (KppSelectionViewModel) this.viewModel.getValue();
    }
}
