/*
 * Shows the employee contacts list with its header controls and reacts to eleven LiveData streams
 * from EmployersViewModel. The constructor prepares lazy access to the navigation arguments and
 * the view model, a date formatter, and one adapter with three fragment-bound callbacks. C
 * inflates the layout and builds the binding by hand, and it fails fast if a required view is
 * missing. O reads the arguments to decide which header views appear, writes the shared FlagStore
 * flag and the EventStore event, then attaches the adapter, a back-press callback and the
 * observers. E detaches the list and clears the binding. The static searchEmployers reads an
 * EditText and starts a search in the view model's scope.
 */
package ru.zalvevel.corpapp.feature.common.employers;

import app.coroutines.ClickAction;
import app.coroutines.LambdaDispatcher;
import app.async.SuspendBlock;

import sheet.RatingAdapter;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.foodrecord.ui.ArgumentsProvider;

import app.viewholder.OvertimeBinding;

import com.google.android.material.button.MaterialButton;

import app.contacts.EmployersAdapter;
import app.contacts.EmployersCallbacks;
import app.contacts.EmployersClickListener;
import app.contacts.EmployersFragmentArgs;
import app.contacts.EmployersViewModel;
import app.contacts.HiltFragmentBase;
import app.contacts.LastUpdatedObserver;

import appcompat.CancelableDialog;

import app.di2.ComponentRefO1;

import app.di.StoreOwnerLambda;
import app.di.DelegatingObserver;

import app.ui.dialog.EventStore;
import events.EventType;
import events.EventType;
import app.ui.dialog.FlagStore;


import java.time.format.DateTimeFormatter;

import kotlin.LazyKt;

import app.util.MiscUtilsKt;

import androidx.lifecycle.LifecycleOwner;
import support2.Reflection;

import androidx.navigation.NavArgsLazy;
import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import coroutines.BlockingRunner;

import app.text2.StringUtils2;

import app.support.BackPressedHelper;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

import ru.zalvevel.corpapp.R;

public final class EmployersFragment extends HiltFragmentBase {

    /**
     * Navigation arguments built lazily by NavArgsLazy from the ArgumentsProvider's bundle. Their
     * groupId and isFromSearch fields drive all header visibility in O.
     */
    public final NavArgsLazy listViewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EmployersFragmentArgs.class), new ArgumentsProvider(7, this));
    /**
     * Created on the first getEmployersViewModel call, from the producers passed in the
     * constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    public OvertimeBinding binding;
    public ComponentRefO1 viewModelFactory;
    public CancelableDialog launcher;
    /**
     * Produces a two-digit day and month, a four-digit year, two spaces, then zero-padded 24-hour
     * hours and minutes. It is built once and reused; DateTimeFormatter instances are immutable
     * and thread-safe.
     */
    public final DateTimeFormatter dateTimeFormatter;
    /**
     * Built once in the constructor with three callbacks bound to this fragment (indices 4, 6 and
     * 7), so the adapter outlives each view that O attaches it to.
     */
    public final EmployersAdapter adapter;

    public final EmployersFragmentArgs getListViewModel() {
        return (EmployersFragmentArgs) this.listViewModelDelegate.getValue();
    }

    public final EmployersViewModel getEmployersViewModel() {
        return (EmployersViewModel) this.viewModel$delegate.getValue();
    }

    public EmployersFragment() {
        RatingAdapter ownerProducer = new RatingAdapter(27, this);
        // Unsynchronized lazy around the owner lookup, shared by the store and extras producers
        // below. It must stay on one thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(28, ownerProducer));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EmployersViewModel.class), new StoreOwnerLambda(lazy, 26), new ClickAction(20, this), new StoreOwnerLambda(lazy, 27));
        this.dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy  HH:mm");
        this.adapter = new EmployersAdapter(new EmployersCallbacks(this, 4), new EmployersCallbacks(this, 6), new EmployersCallbacks(this, 7));
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        // The binding is assembled by hand. Each view is looked up by id in nesting order, and i
        // is set to that id just before the lookup, so the exception below names the first view
        // that is missing.
        View view = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.fc_fragment_employees, container);
        int i = R.id.btn_no_data;
        MaterialButton materialButton = (MaterialButton) ViewFinder.find(view, R.id.btn_no_data);
        if (materialButton != null) {
            i = R.id.iv_close;
            ImageView imageView = (ImageView) ViewFinder.find(view, R.id.iv_close);
            if (imageView != null) {
                i = R.id.iv_more;
                ImageView imageView2 = (ImageView) ViewFinder.find(view, R.id.iv_more);
                if (imageView2 != null) {
                    i = R.id.iv_phone;
                    ImageView imageView3 = (ImageView) ViewFinder.find(view, R.id.iv_phone);
                    if (imageView3 != null) {
                        i = R.id.iv_search;
                        ImageView imageView4 = (ImageView) ViewFinder.find(view, R.id.iv_search);
                        if (imageView4 != null) {
                            i = R.id.rv_employers;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id.rv_employers);
                            if (recyclerView != null) {
                                i = R.id.space_bottom_inset;
                                Space space = (Space) ViewFinder.find(view, R.id.space_bottom_inset);
                                if (space != null) {
                                    i = R.id.space_status_bar;
                                    // The status-bar space, title space, top panel and title text
                                    // must exist, but they are only checked for presence and are
                                    // not stored in the binding.
                                    if ((Space) ViewFinder.find(view, R.id.space_status_bar) != null) {
                                        i = R.id.space_title;
                                        if ((Space) ViewFinder.find(view, R.id.space_title) != null) {
                                            i = R.id.top_panel;
                                            if (ViewFinder.find(view, R.id.top_panel) != null) {
                                                i = R.id.tv_last_update;
                                                TextView textView = (TextView) ViewFinder.find(view, R.id.tv_last_update);
                                                if (textView != null) {
                                                    i = R.id.tv_no_data;
                                                    TextView textView2 = (TextView) ViewFinder.find(view, R.id.tv_no_data);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_sub_title;
                                                        TextView textView3 = (TextView) ViewFinder.find(view, R.id.tv_sub_title);
                                                        if (textView3 != null) {
                                                            i = R.id.tv_title;
                                                            if ((TextView) ViewFinder.find(view, R.id.tv_title) != null) {
                                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                                // Ten views are passed to the binding in lookup
                                                                // order, and O reads them back from it.
                                                                this.binding = new OvertimeBinding(materialButton, imageView, imageView2, imageView3, imageView4, recyclerView, space, textView, textView2, textView3);
                                                                return view;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if iv_close is absent, i still
        // holds R.id.iv_close and the message ends with that id's resource name; later ids are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void E() {
        OvertimeBinding overtimeBinding = this.binding;
        ((RecyclerView) overtimeBinding.f).setLayoutManager(null);
        this.binding = null;
        super.E();
    }

    @Override
    public final void O(View view) {
        OvertimeBinding overtimeBinding = this.binding;
        ImageView imageView = (ImageView) overtimeBinding.e;
        ImageView imageView2 = (ImageView) overtimeBinding.d;
        ImageView imageView3 = (ImageView) overtimeBinding.c;
        // flag is true only for the plain list, meaning no group id and not opened from search. A
        // group list gives false, and a list opened from search gives false whatever its group id.
        boolean flag = getListViewModel().groupId == null && !getListViewModel().isFromSearch;
        // FlagStore is static state that the birthdays selection screen also writes, always with
        // false.
        FlagStore.setFlag(flag);
        ((Space) overtimeBinding.g).setVisibility(flag ? 0 : 8);
        app.flow3.v0_2 eventState = EventStore.eventState;
        // Records CONTACTS in EventStore each time the view is set up.
        EventStore.setEvent(EventType.CONTACTS);
        ((ImageView) overtimeBinding.b).setOnClickListener(new EmployersClickListener(this, 5));
        // These two icons repeat the flag condition, recomputed from the arguments, so they appear
        // only on the plain list.
        imageView3.setVisibility(getListViewModel().groupId == null && !getListViewModel().isFromSearch ? 0 : 8);
        imageView3.setOnClickListener(new EmployersClickListener(this, 0));
        imageView2.setVisibility(getListViewModel().groupId == null && !getListViewModel().isFromSearch ? 0 : 8);
        imageView2.setOnClickListener(new EmployersClickListener(this, 1));
        // This icon hides only when the list is opened from search. A group list (groupId set, not
        // from search) keeps it while the two icons above are gone.
        imageView.setVisibility(!getListViewModel().isFromSearch ? 0 : 8);
        imageView.setOnClickListener(new EmployersClickListener(this, 2));
        ((MaterialButton) overtimeBinding.a).setOnClickListener(new EmployersClickListener(this, 3));
        RecyclerView recyclerView = (RecyclerView) overtimeBinding.f;
        T();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // Registers a back-press callback on the activity's dispatcher, tied to the owner from
        // q().
        BackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), q(), new EmployersCallbacks(this, 2));
        // Eleven streams are observed in turn, all with the owner from q(), so they pause while
        // that owner is inactive and are removed when it is destroyed. The groups, employees and
        // single-employee observers receive the binding; the others receive only this fragment
        // with distinct indices.
        i0_2 mutableLiveData = getEmployersViewModel().syncLiveData;
        LifecycleOwner lifecycleOwnerQ = q();
        EmployersCallbacks employersCallbacks = new EmployersCallbacks(this, 3);
        mutableLiveData.observe(lifecycleOwnerQ, new DelegatingObserver(employersCallbacks, 13));
        i0_2 mutableLiveData2 = getEmployersViewModel().groupsLiveData;
        LifecycleOwner lifecycleOwnerQ2 = q();
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(18, overtimeBinding);
        mutableLiveData2.observe(lifecycleOwnerQ2, new DelegatingObserver(lambdaDispatcher, 13));
        i0_2 mutableLiveData3 = getEmployersViewModel().employeesLiveData;
        LifecycleOwner lifecycleOwnerQ3 = q();
        // Both observers get the binding and this fragment and differ only by their index
        // argument.
        LastUpdatedObserver lastUpdatedObserver = new LastUpdatedObserver(overtimeBinding, this, 0);
        mutableLiveData3.observe(lifecycleOwnerQ3, new DelegatingObserver(lastUpdatedObserver, 13));
        i0_2 mutableLiveData4 = getEmployersViewModel().employeeLiveData;
        LifecycleOwner lifecycleOwnerQ4 = q();
        LastUpdatedObserver lastUpdatedObserver2 = new LastUpdatedObserver(overtimeBinding, this, 1);
        mutableLiveData4.observe(lifecycleOwnerQ4, new DelegatingObserver(lastUpdatedObserver2, 13));
        i0_2 mutableLiveData5 = getEmployersViewModel().pendingLiveData;
        LifecycleOwner lifecycleOwnerQ5 = q();
        EmployersCallbacks employersCallbacks2 = new EmployersCallbacks(this, 8);
        mutableLiveData5.observe(lifecycleOwnerQ5, new DelegatingObserver(employersCallbacks2, 13));
        i0_2 mutableLiveData6 = getEmployersViewModel().isLoadingLiveData;
        LifecycleOwner lifecycleOwnerQ6 = q();
        EmployersCallbacks employersCallbacks3 = new EmployersCallbacks(this, 9);
        mutableLiveData6.observe(lifecycleOwnerQ6, new DelegatingObserver(employersCallbacks3, 13));
        i0_2 mutableLiveData7 = getEmployersViewModel().attentionLiveData;
        LifecycleOwner lifecycleOwnerQ7 = q();
        EmployersCallbacks employersCallbacks4 = new EmployersCallbacks(this, 10);
        mutableLiveData7.observe(lifecycleOwnerQ7, new DelegatingObserver(employersCallbacks4, 13));
        i0_2 mutableLiveData8 = getEmployersViewModel().downloadLiveData;
        LifecycleOwner lifecycleOwnerQ8 = q();
        EmployersCallbacks employersCallbacks5 = new EmployersCallbacks(this, 11);
        mutableLiveData8.observe(lifecycleOwnerQ8, new DelegatingObserver(employersCallbacks5, 13));
        i0_2 mutableLiveData9 = getEmployersViewModel().messageLiveData;
        LifecycleOwner lifecycleOwnerQ9 = q();
        EmployersCallbacks employersCallbacks6 = new EmployersCallbacks(this, 12);
        mutableLiveData9.observe(lifecycleOwnerQ9, new DelegatingObserver(employersCallbacks6, 13));
        i0_2 mutableLiveData10 = getEmployersViewModel().closeLiveData;
        LifecycleOwner lifecycleOwnerQ10 = q();
        EmployersCallbacks employersCallbacks7 = new EmployersCallbacks(this, 0);
        mutableLiveData10.observe(lifecycleOwnerQ10, new DelegatingObserver(employersCallbacks7, 13));
        i0_2 mutableLiveData11 = getEmployersViewModel().resultLiveData;
        LifecycleOwner lifecycleOwnerQ11 = q();
        EmployersCallbacks employersCallbacks8 = new EmployersCallbacks(this, 1);
        mutableLiveData11.observe(lifecycleOwnerQ11, new DelegatingObserver(employersCallbacks8, 13));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Both base-class hooks return the same EmployersViewModel instance.
        return getEmployersViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getEmployersViewModel();
    }

    /**
     * Works on the EditText's text at call time and on the given fragment's view model; it has no
     * state of its own.
     */
    public static final void searchEmployers(EditText editText, EmployersFragment employersFragment) {
        Editable editableText = editText.getText();
        // A null Editable becomes an empty query, so a search is still launched rather than
        // skipped.
        String query = editableText != null ? editableText.toString() : null;
        if (query == null) {
            query = "";
        }
        // The search runs in viewModelScope, so it is cancelled when the view model is cleared.
        // For example, text "ab cd" is searched as "abcd".
        EmployersViewModel employersViewModel = employersFragment.getEmployersViewModel();
        // Spaces are stripped from the query before it is searched.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(employersViewModel), null, null, new SuspendBlock(employersViewModel, StringUtils2.replace(query, " ", ""), null, 27), 3);
    }
}
