/*
 * Builds a visitor-list screen. onCreateView inflates the layout, checks that each required child
 * view exists and keeps the ones it uses in a ComponentHolder. onViewCreated then wires click
 * listeners, the RecyclerView and a swipe callback to that holder. The VisitorsViewModel is
 * created on first access through ViewModelLazy and serves as both the base view model and the
 * error handler. Its visitors LiveData is observed with the view lifecycle owner, so updates reach
 * the views only while they exist.
 */
package ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors;

import app.coroutines.ClickAction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.applications.CreateJalraVioSwipeCallback;
import app.applications.JalraVioVisitorAdapter;

import app.flow2.BaseViewModel;

import com.google.android.material.button.MaterialButton;

import app.continuation.ResumeDispatcher;

import app.base.ui.BaseErrorHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.di.DelegatingObserver;

import app.galderen.ui.ProviderSupplier;

import ru.zalvevel.corpapp.R;

import app.passcard.ViewModelLazyGetter;

import app.viewholder.ComponentHolder;

import visitors.BaseVisitorsFragment;
import visitors.VisitorsClickAction;
import visitors.VisitorsClickListener;
import visitors.VisitorsViewModel;

public final class VisitorsFragment extends BaseVisitorsFragment {

    /**
     * Valid only between onCreateView, which sets it, and onDestroyView, which clears it; any read
     * outside that window sees null.
     */
    public ComponentHolder binding;

    /**
     * Nothing is created in the constructor. In the androidx ViewModelLazy argument order, the two
     * ViewModelLazyGetter instances supply the store and the creation extras, and factoryProducer
     * supplies the factory.
     */
    public final ViewModelLazy viewModel;

    /**
     * Made once per fragment instance, so the same adapter outlives view recreation and is
     * reattached to each new RecyclerView in onViewCreated.
     */
    public final JalraVioVisitorAdapter adapter;

    public VisitorsFragment() {
        final ClickAction factoryProducer = new ClickAction(29, this);
        final ProviderSupplier ownerProducer = new ProviderSupplier(18, this);
        // The view model owner is resolved lazily, only when the view model is first requested.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier(19, ownerProducer));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VisitorsViewModel.class), new ViewModelLazyGetter(owner, 16), factoryProducer, new ViewModelLazyGetter(owner, 17));
        this.adapter = new JalraVioVisitorAdapter(new VisitorsClickAction(this, 0));
    }

    /**
     * ViewModelLazy caches the instance after the first getValue, so each call after that returns
     * the same view model.
     */
    public final VisitorsViewModel getVisitorsViewModel() {
        return (VisitorsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Passing a null parent with attachToRoot false means the container argument is not used
        // here, and the root gets no layout params from a parent.
        View viewInflate = inflater.inflate(R.layout.f_applications_fragment_patrushi_pass_visitors, (ViewGroup) null, false);
        // Each required child view is looked up in turn; the id that failed is reported below.
        int i2 = R.id.btn_done;
        MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(viewInflate, i2);
        if (btnDone != null) {
            i2 = R.id.btn_history;
            MaterialButton btnHistory = (MaterialButton) ViewBindings.findChildViewById(viewInflate, i2);
            if (btnHistory != null) {
                i2 = R.id.btn_manually;
                MaterialButton btnManually = (MaterialButton) ViewBindings.findChildViewById(viewInflate, i2);
                if (btnManually != null) {
                    i2 = R.id.iv_close;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(viewInflate, i2);
                    if (ivClose != null) {
                        i2 = R.id.rv_visitors;
                        RecyclerView rvVisitors = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i2);
                        if (rvVisitors != null) {
                            i2 = R.id.space_status_bar;
                            Space spaceStatusBar = (Space) ViewBindings.findChildViewById(viewInflate, i2);
                            if (spaceStatusBar != null) {
                                i2 = R.id.space_title;
                                Space spaceTitle = (Space) ViewBindings.findChildViewById(viewInflate, i2);
                                if (spaceTitle != null) {
                                    i2 = R.id.top_panel;
                                    // top_panel is only checked for presence and is not kept. The
                                    // same holds for tv_title and both Space views, which are
                                    // looked up but never passed to the holder.
                                    if (ViewBindings.findChildViewById(viewInflate, i2) != null) {
                                        i2 = R.id.tv_empty_list;
                                        TextView tvEmptyList = (TextView) ViewBindings.findChildViewById(viewInflate, i2);
                                        if (tvEmptyList != null) {
                                            i2 = R.id.tv_title;
                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, i2)) != null) {
                                                // onViewCreated reads these views back only through
                                                // the holder's generic numbered fields, so the
                                                // argument order here decides which view each cast
                                                // and listener there refers to.
                                                this.binding = new ComponentHolder((ConstraintLayout) viewInflate, btnDone, btnHistory, btnManually, ivClose, rvVisitors, tvEmptyList);
                                                ConstraintLayout root = (ConstraintLayout) viewInflate;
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
        }
        // Reached as soon as any lookup returns null, because i2 still holds that id. For example,
        // if only tv_empty_list is missing, the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the holder lets the destroyed view hierarchy be collected while the fragment
        // instance itself lives on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        // onCreateView has already run, so binding is non-null here.
        ComponentHolder binding = this.binding;
        ((ImageView) binding.fourth).setOnClickListener(new VisitorsClickListener(this, 0));
        ((MaterialButton) binding.second).setOnClickListener(new VisitorsClickListener(this, 1));
        ((MaterialButton) binding.fifth).setOnClickListener(new VisitorsClickListener(this, 2));
        ((MaterialButton) binding.first).setOnClickListener(new VisitorsClickListener(this, 3));
        RecyclerView recyclerView = (RecyclerView) binding.sixth;
        // Each new view gets a new vertical LinearLayoutManager, while the adapter field is
        // reused.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // The callback object is not stored, and it receives both the holder and the RecyclerView.
        new CreateJalraVioSwipeCallback(binding, this, recyclerView, 2);
        LiveData visitors = getVisitorsViewModel().visitors;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Tying the observer to the view lifecycle stops delivery at onDestroyView, so the
        // callback, which captures this binding, does not run after the field is cleared.
        visitors.observe(lifecycleOwner, new DelegatingObserver(new ResumeDispatcher(11, this, binding), 1));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same instance as getErrorHandler.
        return getVisitorsViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getVisitorsViewModel();
    }
}
