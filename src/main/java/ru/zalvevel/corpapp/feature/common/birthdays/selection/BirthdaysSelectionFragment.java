/*
 * Shows a searchable employee list for the birthdays feature, driven by a view model that exposes
 * the list and the current query as LiveData. The constructor sets up lazy access to the
 * navigation arguments and the view model, and builds one adapter. C inflates the layout and
 * stores its binding, O wires listeners and observers onto that binding, and E detaches the list
 * and drops the binding, so the binding is usable only between C and E. O also sets the shared
 * FlagStore flag to false, while the employers screen sets the same flag from its own arguments.
 */
package ru.zalvevel.corpapp.feature.common.birthdays.selection;

import app.coroutines.ClickAction;

import sheet.RatingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.foodrecord.ui.ArgumentsProvider;

import app.data.FragmentRouteSelectionBinding;

import app.birthdays.selection.BirthdaysClickHandler;
import app.birthdays.selection.NavigationClickListener;
import app.birthdays.selection.ClearQueryClickListener;
import app.birthdays.selection.QueryBinder;
import app.birthdays.selection.EmployeesAdapter;
import app.birthdays.selection.SelectionSwipeCallback;
import app.birthdays.selection.BirthdaysSelectionArgs;
import app.birthdays.selection.BirthdaysSelectionViewModel;
import app.birthdays.selection.BaseBirthdaysSelectionFragment;
import app.birthdays.selection.InputTextWatcher;

import app.di2.PreferencesHolder;

import app.di.StoreOwnerLambda;
import app.di.DelegatingObserver;

import app.ui.dialog.FlagStore;

import app.util.MiscUtilsKt;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

import kotlin.LazyKt;

import androidx.lifecycle.LifecycleOwner;
import support2.Reflection;

import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ru.zalvevel.corpapp.R;

public final class BirthdaysSelectionFragment extends BaseBirthdaysSelectionFragment {

    /**
     * Holds navigation arguments, not a view model. NavArgsLazy builds BirthdaysSelectionArgs from
     * the bundle that the ArgumentsProvider returns, and O reads its selectable and groupId
     * values.
     */
    public final NavArgsLazy selectionViewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BirthdaysSelectionArgs.class), new ArgumentsProvider(1, this));
    /**
     * Resolved on the first getBirthdaysViewModel call, so the view model is created only when one
     * of the getters below is first used.
     */
    public final ViewModelLazy viewModel$delegate;
    public PreferencesHolder viewModelFactory;
    public FragmentRouteSelectionBinding binding;
    /**
     * One adapter per fragment instance. It is built in the constructor and outlives each view,
     * which is why O attaches it to every new list and E detaches it.
     */
    public final EmployeesAdapter adapter;

    public final BirthdaysSelectionViewModel getBirthdaysViewModel() {
        return (BirthdaysSelectionViewModel) this.viewModel$delegate.getValue();
    }

    public BirthdaysSelectionFragment() {
        RatingAdapter ownerProducer = new RatingAdapter(13, this);
        // Wraps the owner lookup in a lazy so it runs once, and both store-related producers below
        // share the resolved owner. NONE skips locking, so this lazy must be read from one thread
        // only.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(14, ownerProducer));
        // ViewModelLazy takes, in order, the view model class, the ViewModelStore producer, the
        // factory producer and the creation-extras producer. The second and fourth both read the
        // shared owner lazy.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BirthdaysSelectionViewModel.class), new StoreOwnerLambda(lazy, 12), new ClickAction(9, this), new StoreOwnerLambda(lazy, 13));
        // Two click handlers bound to this fragment are passed to the adapter; they differ only by
        // their index argument.
        this.adapter = new EmployeesAdapter(new BirthdaysClickHandler(this, 0), new BirthdaysClickHandler(this, 1));
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        // The binding must be set here because O and E dereference it without null checks.
        View view = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.fc_fragment_employees_search, container);
        this.binding = FragmentRouteSelectionBinding.bind(view);
        return view;
    }

    @Override
    public final void E() {
        ((RecyclerView) this.binding.recyclerView).setAdapter(null);
        super.E();
        this.binding = null;
    }

    @Override
    public final void O(View view) {
        FragmentRouteSelectionBinding fragmentRouteSelectionBinding = this.binding;
        RecyclerView recyclerView = (RecyclerView) fragmentRouteSelectionBinding.recyclerView;
        // This screen always clears the shared flag; the employers screen computes it instead.
        FlagStore.setFlag(false);
        ((TextView) fragmentRouteSelectionBinding.title).setVisibility(0);
        ImageView groupIcon = (ImageView) fragmentRouteSelectionBinding.action;
        // The group icon shows only when the arguments are selectable and carry a group id. With
        // selectable true and groupId null the value is 8 (gone); with both present it is 0
        // (visible).
        groupIcon.setVisibility(((BirthdaysSelectionArgs) this.selectionViewModel$delegate.getValue()).selectable && ((BirthdaysSelectionArgs) this.selectionViewModel$delegate.getValue()).groupId != null ? 0 : 8);
        groupIcon.setOnClickListener(new NavigationClickListener(this, 0));
        ((ImageView) fragmentRouteSelectionBinding.back).setOnClickListener(new NavigationClickListener(this, 1));
        ((EditText) fragmentRouteSelectionBinding.input).addTextChangedListener(new InputTextWatcher(0, this, fragmentRouteSelectionBinding));
        ((ImageView) fragmentRouteSelectionBinding.clearIcon).setOnClickListener(new ClearQueryClickListener(fragmentRouteSelectionBinding, 0));
        V();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        new SelectionSwipeCallback(this, recyclerView);
        // Both streams are observed with the owner from q(). LiveData delivers updates only while
        // that owner is active and removes the observer when the owner is destroyed.
        MutableLiveData mutableLiveData = getBirthdaysViewModel().birthdaysLiveData;
        LifecycleOwner lifecycleOwnerQ = q();
        BirthdaysClickHandler birthdaysClickHandler = new BirthdaysClickHandler(this, 2);
        mutableLiveData.observe(lifecycleOwnerQ, new DelegatingObserver(birthdaysClickHandler, 5));
        i0_2 mutableLiveData2 = getBirthdaysViewModel().searchQuery;
        LifecycleOwner lifecycleOwnerQ2 = q();
        // QueryBinder gets the binding of the current view, so each new view registers its own
        // binder.
        QueryBinder queryBinder = new QueryBinder(fragmentRouteSelectionBinding, 0);
        mutableLiveData2.observe(lifecycleOwnerQ2, new DelegatingObserver(queryBinder, 5));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Both base-class hooks return the same object: the birthdays view model serves as both
        // view model and error handler.
        return getBirthdaysViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getBirthdaysViewModel();
    }
}
