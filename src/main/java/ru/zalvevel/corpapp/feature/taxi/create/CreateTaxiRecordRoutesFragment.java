/*
 * Shows the routes step of taxi record creation. It inflates its layout into a binding, then wires
 * the input field, three buttons, back press and a swipeable route list, and feeds view-model data
 * back into those views. The constructor sets up a lazily resolved CreateTaxiRecordViewModel, an
 * 11-slot input mask and the list adapter. onCreateView must run before onViewCreated, since
 * onViewCreated reads the binding it stores. Observers and the back-press callback are bound to
 * the view lifecycle, and onDestroyView undoes what onViewCreated attached to the text field and
 * the activity before dropping the binding.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.support.BackPressedHelper;

import app.quiz.MultiItemAdapter;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;
import mask.MaskSlots;


import app.textwatch.ComposingTextWatcher;

import equipment.MultiHolder;

import app.base.ui.BaseActivity;
import app.base.ui.BaseErrorHandler;
import app.flow2.BaseViewModel;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

import app.navigation.NavHostSetup;

import app.taxi.create.CreateTaxiRecordRoutesHiltBase;
import app.taxi.create.CreateTaxiRecordViewModel;
import app.taxi.create.SwipeActions;
import app.taxi.create.RoutesClickListener;
import app.taxi.create.RoutesCallbacks;
import app.taxi.create.RouteFieldUpdater;
import app.taxi.create.TaxiRoutesProvider;

import app.confirmsms.ObserverWrapper;

import app.core2.FieldTextWatcher;

public final class CreateTaxiRecordRoutesFragment extends CreateTaxiRecordRoutesHiltBase {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * onViewCreated dereferences it without a check.
     */
    public d_2 binding;
    /**
     * Resolves the view model on the first getValue and returns that same instance afterwards;
     * getRoutesViewModel, getViewModel and getErrorHandler all go through it.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Applies the mask built in the constructor. It keeps the text view it is attached to in its
     * textView field, which onDestroyView reads in order to detach it.
     */
    public final ComposingTextWatcher szTextWatcher;
    public final MultiItemAdapter routeAdapter;
    /**
     * Holder this fragment installs on the hosting BaseActivity; it is kept so onDestroyView can
     * tell whether the activity still points at it.
     */
    private MultiHolder stateHolder;
    /**
     * Becomes true at the end of the first onViewCreated and is not reset anywhere here, so later
     * view creations skip attaching the mask watcher.
     */
    public boolean initialized;

    public CreateTaxiRecordRoutesFragment() {
        NavHostSetup factoryProducer = new NavHostSetup(14, this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CreateTaxiRecordViewModel.class);
        TaxiRoutesProvider ownerProducer = new TaxiRoutesProvider(this, 0);
        TaxiRoutesProvider storeProducer = new TaxiRoutesProvider(this, 1);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, ownerProducer, factoryProducer, storeProducer);
        // Input mask: a fixed leading letter, the '_' positions are free slots
        Slot[] maskSlotArr = new Slot[11];
        // Each of the 11 pattern characters becomes one slot, giving 9 free slots and 2 fixed
        // ones. For example, index 4 is '-', so it becomes a hardcoded slot and the mask inserts
        // the dash itself.
        for (int i = 0; i < 11; i++) {
            maskSlotArr[i] = "Р___-______".charAt(i) == '_' ? PredefinedSlots.any() : PredefinedSlots.hardcodedSlot("Р___-______".charAt(i));
        }
        // A non-terminated mask (decoro's MaskImpl(slots, false), whose constructor the first
        // commit had inlined).
        MaskSlots builder = new MaskSlots(maskSlotArr, false);
        this.szTextWatcher = new ComposingTextWatcher(builder);
        // The adapter is created once per fragment and set on each new RecyclerView in
        // onViewCreated; its two callbacks are RoutesCallbacks variants 0 and 1 bound to this
        // fragment.
        this.routeAdapter = new MultiItemAdapter(new RoutesCallbacks(this, 0), new RoutesCallbacks(this, 1));
    }

    public final CreateTaxiRecordViewModel getRoutesViewModel() {
        return (CreateTaxiRecordViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with no parent and without attaching; the container argument is not used.
        View inflate = layoutInflater.inflate(R.layout.taxi_fragment_create_record_routes, (ViewGroup) null, false);
        // i always holds the id of the view looked up last, so when a lookup returns null the
        // exception below names that view.
        int i = R.id.btn_back;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(inflate, i);
        if (materialButton != null) {
            i = R.id.btn_choose_sz;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findView(inflate, i);
            if (materialButton2 != null) {
                i = R.id.btn_proceed;
                MaterialButton materialButton3 = (MaterialButton) ViewFinder.findView(inflate, i);
                if (materialButton3 != null) {
                    i = R.id.et_sz;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findView(inflate, i);
                    if (textInputEditText != null) {
                        i = R.id.input_sz;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findView(inflate, i);
                        if (textInputLayout != null) {
                            i = R.id.rv_route;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, i);
                            if (recyclerView != null) {
                                i = R.id.scroll_container;
                                NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findView(inflate, i);
                                if (nestedScrollView != null) {
                                    i = R.id.tv_route_label;
                                    // The label is only checked for presence and is not passed to
                                    // the binding.
                                    if ((TextView) ViewFinder.findView(inflate, i) != null) {
                                        i = R.id.tv_sz_desc;
                                        TextView textView2 = (TextView) ViewFinder.findView(inflate, i);
                                        if (textView2 != null) {
                                            ConstraintLayout root;
                                            // The root cast relies on the layout's top-level
                                            // element being a ConstraintLayout.
                                            this.binding = new d_2(root = (ConstraintLayout) inflate, materialButton, materialButton2, materialButton3, textInputEditText, textInputLayout, recyclerView, nestedScrollView, textView2);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above failed. For example, a layout without
        // rv_route leaves i at R.id.rv_route, and the message ends with that resource's name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The watcher is detached before the view is torn down, and its textView is nulled so it
        // keeps no reference to the destroyed field; the null check makes a repeated call
        // harmless.
        ComposingTextWatcher composingTextWatcher = this.szTextWatcher;
        TextView szText = composingTextWatcher.textView;
        if (szText != null) {
            szText.removeTextChangedListener(composingTextWatcher);
            composingTextWatcher.textView = null;
        }
        super.onDestroyView();
        this.binding = null;
        // Clears the activity's holder only if it is still the one this fragment installed, so a
        // holder set by another fragment in the meantime is left alone.
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).stateHolder == stateHolder) {
            ((BaseActivity) getActivity()).stateHolder = null;
        }
        stateHolder = null;
    }

    @Override
    public final void onViewCreated(View view) {
        boolean z;
        TextView szEditText;
        d_2 createRecordsBinding = this.binding;
        RecyclerView rvRoute = (RecyclerView) createRecordsBinding.f_2;
        TextView textInputEditText = (TextInputEditText) createRecordsBinding.d;
        // A FieldTextWatcher is added on every view creation, unlike the mask watcher below.
        textInputEditText.addTextChangedListener(new FieldTextWatcher(15, this));
        // The z and szEditText steps reduce to one rule: attach the mask watcher only while
        // initialized is still false.
        if (this.initialized) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            szEditText = textInputEditText;
        } else {
            szEditText = null;
        }
        if (szEditText != null) {
            this.szTextWatcher.attachTo(szEditText);
        }
        ((MaterialButton) createRecordsBinding.b).setOnClickListener(new RoutesClickListener(this, 0));
        ((MaterialButton) createRecordsBinding.c).setOnClickListener(new RoutesClickListener(this, 1));
        ((MaterialButton) createRecordsBinding.a).setOnClickListener(new RoutesClickListener(this, 2));
        // Tying the back-press callback to the view lifecycle owner removes it when the view is
        // destroyed.
        BackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new RoutesCallbacks(this, 2));
        requireContext();
        // Each RecyclerView needs its own layout manager, while the adapter is the fragment-wide
        // one from the constructor.
        rvRoute.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvRoute.setAdapter(this.routeAdapter);
        // SwipeActions receives this fragment, the binding, the list and a pixel size read from
        // R.dimen._72sdp; the instance is not stored here.
        new SwipeActions(this, createRecordsBinding, rvRoute, getResources().getDimensionPixelSize(R.dimen._72sdp));
        // getActivity can return null, so the holder is published only when an activity is
        // present; the cast expects the host to be a BaseActivity.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            stateHolder = new MultiHolder(18, createRecordsBinding, this);
            baseActivity.stateHolder = stateHolder;
        }
        // Five streams are observed with the view lifecycle owner, so updates stop at
        // onDestroyView before the binding is nulled. autoTypeLiveData, vehicleNumberLiveData and
        // szsResultLiveData feed RouteFieldUpdater variants 0 to 2, and routesLiveData and
        // routesNavigationEvent feed RoutesCallbacks variants 3 and 4.
        i0_2 autoTypeLiveData = getRoutesViewModel().autoTypeLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RouteFieldUpdater routesCallbacks = new RouteFieldUpdater(this, createRecordsBinding, 0);
        autoTypeLiveData.e(viewLifecycleOwner, new ObserverWrapper(routesCallbacks, 16));
        i0_2 szsResultLiveData = getRoutesViewModel().vehicleNumberLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        RouteFieldUpdater calculateSzsButtonAvailabilityState = new RouteFieldUpdater(this, createRecordsBinding, 1);
        szsResultLiveData.e(viewLifecycleOwner2, new ObserverWrapper(calculateSzsButtonAvailabilityState, 16));
        i0_2 isUrgentLiveData = getRoutesViewModel().szsResultLiveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        RouteFieldUpdater updateUrgentFields = new RouteFieldUpdater(this, createRecordsBinding, 2);
        isUrgentLiveData.e(viewLifecycleOwner3, new ObserverWrapper(updateUrgentFields, 16));
        i0_2 mutableLiveData = getRoutesViewModel().routesLiveData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        RoutesCallbacks routesCallbacks2 = new RoutesCallbacks(this, 3);
        mutableLiveData.e(lifecycleOwner, new ObserverWrapper(routesCallbacks2, 16));
        i0_2 mutableLiveData2 = getRoutesViewModel().routesNavigationEvent;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        RoutesCallbacks handleResult = new RoutesCallbacks(this, 4);
        mutableLiveData2.e(lifecycleOwner2, new ObserverWrapper(handleResult, 16));
        // Set last, so the check above sees false for the whole first pass.
        this.initialized = true;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getRoutesViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getRoutesViewModel();
    }

}
