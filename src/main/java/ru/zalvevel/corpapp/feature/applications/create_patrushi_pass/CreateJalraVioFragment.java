/*
 * Builds and runs a form screen that collects a date, a time, a company, a reason and a list of
 * visitors, then submits it through a shared ApplicationsViewModel. onCreateView inflates the
 * layout, confirms that every view the screen needs is present, and keeps the views in a binding
 * object. onViewCreated then sends clicks and text edits to small handler objects, attaches the
 * visitors list, and observes six LiveData streams from the view model: four fill the form and two
 * handle navigation and errors. The binding exists only between onCreateView and onDestroyView.
 * The view-model delegate, the time formatter and the visitors adapter last for the whole life of
 * the fragment.
 */
package ru.zalvevel.corpapp.feature.applications.create_patrushi_pass;

import app.applications.ApplicationsViewModel;
import app.applications.CreateJalraVioClickListener;
import app.applications.CreateJalraVioEventHandler;
import app.applications.CreateJalraVioFormBinder;
import app.applications.CreateJalraVioSwipeCallback;
import app.applications.CreateJalraVioTextWatcher;
import app.applications.HiltFragment;
import app.applications.JalraVioVisitorAdapter;
import app.base.ui.BaseErrorHandler;
import app.coroutines.ClickAction;
import app.di.DelegatingObserver;
import app.di.StoreOwnerLambda;
import app.flow2.BaseViewModel;
import sheet.RatingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.FragmentRouteSelectionBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fb.h_2;

import java.time.format.DateTimeFormatter;

import kotlin.LazyKt;

import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
public final class CreateJalraVioFragment extends HiltFragment {
    /**
     * Holds the views found in onCreateView. It is non-null only from onCreateView until
     * onDestroyView clears it, so code that runs outside that window must not rely on it.
     */
    public FragmentRouteSelectionBinding binding;
    /**
     * Per ViewModelLazy, the view model is created on the first getValue call and the same
     * instance is returned on every later call.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Uses a 24-hour clock with no padding on the hour and two-digit minutes, so 9:05 in the
     * morning prints as "9:05" and 14:30 prints as "14:30".
     */
    public final DateTimeFormatter timeFormatter;
    /**
     * Created once per fragment rather than once per view, so every recreated view gets this same
     * adapter instance again in onViewCreated.
     */
    public final JalraVioVisitorAdapter visitorsAdapter;

    public CreateJalraVioFragment() {
        ClickAction factoryProducer = new ClickAction(8, this);
        RatingAdapter ownerProducer = new RatingAdapter(11, this);
        // The owner is resolved at most once, on first use, and without synchronization because
        // the mode is NONE.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(12, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ApplicationsViewModel.class);
        // The store producer and the extras producer both read the same ownerLazy, so the
        // ViewModelStore and the CreationExtras come from one owner.
        StoreOwnerLambda storeProducer = new StoreOwnerLambda(ownerLazy, 10);
        StoreOwnerLambda extrasProducer = new StoreOwnerLambda(ownerLazy, 11);
        // The arguments fill ViewModelLazy's slots in this order: view-model class, store
        // producer, factory producer, extras producer.
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        timeFormatter = DateTimeFormatter.ofPattern("H:mm");
        visitorsAdapter = new JalraVioVisitorAdapter(new CreateJalraVioEventHandler(this, 0));
    }

    /**
     * The cast is needed because the delegate is untyped. The first call creates the view model,
     * and every later call in onViewCreated returns the same instance.
     */
    public final ApplicationsViewModel getApplicationsViewModel() {
        return (ApplicationsViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // With no parent and attachToRoot false, the root comes back detached and the fragment
        // host adds it; the root's layout params are not resolved against any container.
        View inflate = inflater.inflate(R.layout.f_applications_fragment_create_patrushi_pass, null, false);
        // i always holds the id currently being looked up, so a failed lookup reaches the throw
        // with that id. For example, if rv_visitors is missing, every check nested inside it is
        // skipped and the message names R.id.rv_visitors.
        int i = R.id.btn_date;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(inflate, R.id.btn_date);
        if (materialButton != null) {
            i = R.id.btn_send;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findView(inflate, R.id.btn_send);
            if (materialButton2 != null) {
                i = R.id.btn_time;
                MaterialButton materialButton3 = (MaterialButton) ViewFinder.findView(inflate, R.id.btn_time);
                if (materialButton3 != null) {
                    i = R.id.btn_visitors;
                    MaterialButton materialButton4 = (MaterialButton) ViewFinder.findView(inflate, R.id.btn_visitors);
                    if (materialButton4 != null) {
                        i = R.id.et_company;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findView(inflate, R.id.et_company);
                        if (textInputEditText != null) {
                            i = R.id.et_reason;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewFinder.findView(inflate, R.id.et_reason);
                            if (textInputEditText2 != null) {
                                i = R.id.input_company;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findView(inflate, R.id.input_company);
                                if (textInputLayout != null) {
                                    i = R.id.input_reason;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewFinder.findView(inflate, R.id.input_reason);
                                    if (textInputLayout2 != null) {
                                        i = R.id.iv_close;
                                        ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.iv_close);
                                        if (imageView != null) {
                                            i = R.id.rv_visitors;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.rv_visitors);
                                            if (recyclerView != null) {
                                                i = R.id.scrollable;
                                                // The scroll view, the spaces, the top panel and the
                                                // labels are only checked for presence and are not
                                                // kept. A layout that lacks any of them still ends
                                                // in the exception.
                                                if (((NestedScrollView) ViewFinder.findView(inflate, R.id.scrollable)) != null) {
                                                    i = R.id.space_status_bar;
                                                    if (((Space) ViewFinder.findView(inflate, R.id.space_status_bar)) != null) {
                                                        i = R.id.space_title;
                                                        if (((Space) ViewFinder.findView(inflate, R.id.space_title)) != null) {
                                                            i = R.id.top_panel;
                                                            if (ViewFinder.findView(inflate, R.id.top_panel) != null) {
                                                                i = R.id.tv_datetime_label;
                                                                if (((TextView) ViewFinder.findView(inflate, R.id.tv_datetime_label)) != null) {
                                                                    i = R.id.tv_title;
                                                                    if (((TextView) ViewFinder.findView(inflate, R.id.tv_title)) != null) {
                                                                        i = R.id.tv_visitors_empty;
                                                                        TextView textView = (TextView) ViewFinder.findView(inflate, R.id.tv_visitors_empty);
                                                                        if (textView != null) {
                                                                            i = R.id.tv_visitors_label;
                                                                            if (((TextView) ViewFinder.findView(inflate, R.id.tv_visitors_label)) != null) {
                                                                                // The cast requires the layout's root to be a
                                                                                // ConstraintLayout; the binding stores it as its
                                                                                // root view.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                this.binding = new FragmentRouteSelectionBinding(constraintLayout, materialButton, materialButton2, materialButton3, materialButton4, textInputEditText, textInputEditText2, imageView, recyclerView, textView, 5);
                                                                                NullChecks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                                return constraintLayout;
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
                    }
                }
            }
        }
        // This line is reached only when one of the lookups above returned null. getResourceName
        // turns the id in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        ((RecyclerView) this.binding.recycler).setAdapter(null);
        super.onDestroyView();
        // Cleared after super so the fragment no longer holds the destroyed hierarchy. The next
        // onCreateView assigns a fresh binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View v) {
        NullChecks.checkNotNullParameter(v, "view");
        FragmentRouteSelectionBinding viewBinding = this.binding;
        // Requires that onCreateView has already run and set the binding.
        NullChecks.checkNotNull(viewBinding);
        ((ImageView) viewBinding.closeImage).setOnClickListener(new CreateJalraVioClickListener(this, 0));
        ((MaterialButton) viewBinding.dateButton).setOnClickListener(new CreateJalraVioClickListener(this, 1));
        ((MaterialButton) viewBinding.timeButton).setOnClickListener(new CreateJalraVioClickListener(this, 2));
        ((MaterialButton) viewBinding.sendButton).setOnClickListener(new CreateJalraVioClickListener(this, 3));
        ((MaterialButton) viewBinding.visitorsButton).setOnClickListener(new CreateJalraVioClickListener(this, 4));
        ((TextInputEditText) viewBinding.companyInput).addTextChangedListener(new CreateJalraVioTextWatcher(this, 0));
        ((TextInputEditText) viewBinding.reasonInput).addTextChangedListener(new CreateJalraVioTextWatcher(this, 1));
        RecyclerView recyclerView = (RecyclerView) viewBinding.recycler;
        getContext();
        // LinearLayoutManager lays out rows vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.visitorsAdapter);
        // registers itself on construction
        new CreateJalraVioSwipeCallback(viewBinding, this, recyclerView, 0);
        h_2.c(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new CreateJalraVioEventHandler(this, 5));
        // Every observer is tied to the view lifecycle owner. LiveData therefore removes them when
        // the view is destroyed, so a recreated view registers fresh observers without duplicates,
        // and each observer gets the current value when it becomes active.
        MutableLiveData mutableLiveData = getApplicationsViewModel().getNextSync();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The form-binder variants 2, 3, 0 and 1 take the fragment and the binding in different
        // argument orders; the variant number decides what each one does with the emitted value.
        mutableLiveData.observe(viewLifecycleOwner, new DelegatingObserver(new CreateJalraVioFormBinder(this, viewBinding, 2), 4));
        MutableLiveData mutableLiveData2 = getApplicationsViewModel().getNumberQuery();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        mutableLiveData2.observe(viewLifecycleOwner2, new DelegatingObserver(new CreateJalraVioFormBinder(viewBinding, this, 3), 4));
        MutableLiveData mutableLiveData3 = getApplicationsViewModel().getStatusQuery();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        mutableLiveData3.observe(viewLifecycleOwner3, new DelegatingObserver(new CreateJalraVioFormBinder(viewBinding, this, 0), 4));
        MutableLiveData mutableLiveData4 = getApplicationsViewModel().getResultLive();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        mutableLiveData4.observe(viewLifecycleOwner4, new DelegatingObserver(new CreateJalraVioFormBinder(this, viewBinding, 1), 4));
        MutableLiveData mutableLiveData5 = getApplicationsViewModel().getNavigationEvent();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        // The navigation and error streams go to event-handler variants 3 and 4 instead of a form
        // binder.
        mutableLiveData5.observe(viewLifecycleOwner5, new DelegatingObserver(new CreateJalraVioEventHandler(this, 3), 4));
        MutableLiveData mutableLiveData6 = getApplicationsViewModel().getErrorLive();
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        mutableLiveData6.observe(viewLifecycleOwner6, new DelegatingObserver(new CreateJalraVioEventHandler(this, 4), 4));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same cached instance as getErrorHandler, so ApplicationsViewModel has to be
        // both a BaseViewModel and a BaseErrorHandler.
        return getApplicationsViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getApplicationsViewModel();
    }
}
