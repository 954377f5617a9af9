/*
 * Shows a search field over a MultiTypeAdapter list, with a close icon, an update button and a
 * progress view, all driven by FakeUserSelectionViewModel. The view model's store comes from an
 * owner resolved lazily through ProviderLambda kinds 1 and 2. onViewCreated wires the clicks and
 * the search watcher, then observes four streams on the view lifecycle: the employee list state,
 * the user-change event, the empty flag and the loading flag.
 */
package ru.zalvevel.corpapp.feature.fake_user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseErrorHandler;
import app.birthdays.LazyDelegate;
import app.birthdays.selection.InputTextWatcher;
import app.data.FragmentRouteSelectionBinding;
import app.employees.MultiTypeAdapter;
import app.fakeuser.FakeUserClickListener;
import app.fakeuser.FakeUserSelectionCallback;
import app.fakeuser.FakeUserSelectionViewModel;
import app.fakeuser.InjectedFragmentBase;
import app.jaltanex.ViewModelStoreProvider;
import app.replay.ui.ProviderLambda;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import ru.zalvevel.corpapp.R;

import schedule3.ObserverDelegate;

import support2.Reflection;

import kotlin.Lazy;

/**
 * Lets a user with the right pick another employee to act as: a search over the employees (from
 * three characters), a tap opens the employee's card, whose choice asks to confirm the switch.
 * While no employees were loaded yet, a button loads them.
 */
public final class FakeUserSelectionFragment extends InjectedFragmentBase {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    public FragmentRouteSelectionBinding binding;
    public final ViewModelLazy viewModelLazy;
    public final MultiTypeAdapter adapter;

    public FakeUserSelectionFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(1, this);
        // NONE resolves the owner without locking, on the thread that first reads the view model.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(2, ownerProducer));
        this.viewModelLazy = new ViewModelLazy(Reflection.getKotlinClass(FakeUserSelectionViewModel.class), new ViewModelStoreProvider(owner, 22), new LazyDelegate(7, this, owner), new ViewModelStoreProvider(owner, 23));
        // The adapter reports taps to FakeUserSelectionCallback kind 2; as a field, it outlives
        // view rebuilds.
        this.adapter = new MultiTypeAdapter(new FakeUserSelectionCallback(this, 2));
    }

    public final FakeUserSelectionViewModel getFakeUserViewModel() {
        return (FakeUserSelectionViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final FakeUserSelectionViewModel getViewModel() {
        return getFakeUserViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getFakeUserViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fake_user_fragment_selection, container, false);
        this.binding = new FragmentRouteSelectionBinding(view, view.findViewById(R.id.et_search), view.findViewById(R.id.iv_clear), view.findViewById(R.id.rv_employees));
        return view;
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        // Used without a null check, relying on onCreateView having run first.
        FragmentRouteSelectionBinding selectionBinding = this.binding;
        view.findViewById(R.id.iv_close).setOnClickListener(new FakeUserClickListener(this, 0));
        // The button is captured by the empty-state observer below, the only code here that
        // changes its visibility.
        View updateButton = view.findViewById(R.id.btn_update);
        updateButton.setOnClickListener(new FakeUserClickListener(this, 1));
        View progress = view.findViewById(R.id.progress);
        ((EditText) selectionBinding.input).addTextChangedListener(new InputTextWatcher(4, this, selectionBinding));
        RecyclerView recyclerView = (RecyclerView) selectionBinding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        FakeUserSelectionViewModel viewModel = getFakeUserViewModel();
        viewModel.employeesState.observe(getViewLifecycleOwner(), new ObserverDelegate(new FakeUserSelectionCallback(this, 0), 10));
        // Once the switch is made the program starts again as the chosen employee.
        viewModel.userChanged.observe(getViewLifecycleOwner(), new ObserverDelegate(new FakeUserSelectionCallback(this, 1), 10));
        // Boolean.TRUE.equals treats null like false, so the button and the progress view stay
        // hidden until their flag is exactly true.
        viewModel.isEmptyState.observe(getViewLifecycleOwner(), empty -> updateButton.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE));
        viewModel.loadingState.observe(getViewLifecycleOwner(), loading -> progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
    }
}
