/*
 * Shows a list of cars with a close icon, an add button and an empty-list message, all driven by a
 * CarsHistoryViewModel. onCreateView inflates the layout, checks that the required views exist and
 * keeps them in a ScreenViews binding. onViewCreated attaches click listeners, the cars adapter
 * and a swipe callback, then observes the view model's cars and status LiveData for as long as the
 * view lives. The view-model delegate and the adapter last for the whole life of the fragment; the
 * binding lasts only from onCreateView to onDestroyView.
 */
package ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.cars_history;

import app.applications.CreateJalraVioSwipeCallback;
import app.base.ui.BaseErrorHandler;
import app.coroutines.ClickAction;
import app.coroutines.DispatchingLambda;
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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.LazyKt;

import androidx.lifecycle.LifecycleOwner;

import layouts.ScreenViews;

import jalravio.CarsAdapter;
import jalravio.CarsHistoryAction;
import jalravio.CarsHistoryBaseFragment;
import jalravio.CarsHistoryClickListener;
import jalravio.CarsHistoryViewModel;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
public final class CarsHistoryFragment extends CarsHistoryBaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ScreenViews binding;
    public final ViewModelLazy viewModelDelegate;
    public final CarsAdapter adapter;

    /**
     * The view model is created lazily on first access and then cached by ViewModelLazy. Its store
     * and extras producers share one lazily resolved owner.
     */
    public CarsHistoryFragment() {
        ClickAction factoryProducer = new ClickAction(14, this);
        RatingAdapter ownerProducer = new RatingAdapter(19, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(20, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CarsHistoryViewModel.class);
        StoreOwnerLambda storeProducer = new StoreOwnerLambda(ownerLazy, 18);
        StoreOwnerLambda extrasProducer = new StoreOwnerLambda(ownerLazy, 19);
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // A single adapter per fragment, shared by every view it creates. Action variant 1
        // receives the adapter's item events.
        adapter = new CarsAdapter(new CarsHistoryAction(this, 1));
    }

    public final CarsHistoryViewModel getCarsHistoryViewModel() {
        return (CarsHistoryViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflates without a parent; the fragment host attaches the returned root.
        View inflate = inflater.inflate(R.layout.f_applications_fragment_patrushi_pass_cars_history, null, false);
        // i tracks the id under lookup, so the exception names the first view found missing.
        int i = R.id.btn_add_new;
        MaterialButton material = (MaterialButton) ViewFinder.findView(inflate, R.id.btn_add_new);
        if (material != null) {
            i = R.id.iv_close;
            ImageView image = (ImageView) ViewFinder.findView(inflate, R.id.iv_close);
            if (image != null) {
                i = R.id.rv_cars;
                RecyclerView rv = (RecyclerView) ViewFinder.findView(inflate, R.id.rv_cars);
                if (rv != null) {
                    i = R.id.space_status_bar;
                    if (((Space) ViewFinder.findView(inflate, R.id.space_status_bar)) != null) {
                        i = R.id.space_title;
                        if (((Space) ViewFinder.findView(inflate, R.id.space_title)) != null) {
                            i = R.id.top_panel;
                            // The spaces, the top panel and the title are checked for presence
                            // only and are not kept in the binding.
                            if (ViewFinder.findView(inflate, R.id.top_panel) != null) {
                                i = R.id.tv_empty_list;
                                TextView text = (TextView) ViewFinder.findView(inflate, R.id.tv_empty_list);
                                if (text != null) {
                                    i = R.id.tv_title;
                                    if (((TextView) ViewFinder.findView(inflate, R.id.tv_title)) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        this.binding = new ScreenViews(constraintLayout, material, image, rv, text);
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
        // This line is reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped after super so the destroyed views are not retained by the fragment.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View v) {
        NullChecks.checkNotNullParameter(v, "view");
        ScreenViews screenViews = this.binding;
        // Requires that onCreateView has already set the binding.
        NullChecks.checkNotNull(screenViews);
        // Listener variant 0 handles the close icon and variant 1 handles the add button.
        screenViews.image.setOnClickListener(new CarsHistoryClickListener(this, 0));
        screenViews.button.setOnClickListener(new CarsHistoryClickListener(this, 1));
        RecyclerView carsRv = screenViews.recycler;
        getContext();
        // LinearLayoutManager lays out the cars in a vertical list.
        carsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        carsRv.setAdapter(this.adapter);
        // registers itself on construction
        new CreateJalraVioSwipeCallback(screenViews, this, carsRv, 1);
        // Both observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and added again for each new view.
        MutableLiveData mutableLiveData = getCarsHistoryViewModel().carsLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The lambda captures screenViews from this call, so updates to the cars list write into
        // the binding of this view instance.
        mutableLiveData.observe(viewLifecycleOwner, new DelegatingObserver(new DispatchingLambda(20, this, screenViews), 8));
        MutableLiveData mutableLiveData2 = getCarsHistoryViewModel().statusLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Status values are handled by action variant 0.
        mutableLiveData2.observe(viewLifecycleOwner2, new DelegatingObserver(new CarsHistoryAction(this, 0), 8));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same cached instance as getErrorHandler, so CarsHistoryViewModel serves both
        // roles.
        return getCarsHistoryViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getCarsHistoryViewModel();
    }
}
