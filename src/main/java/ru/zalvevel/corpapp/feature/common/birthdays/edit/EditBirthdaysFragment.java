/*
 * Shows the screen for editing birthday entries. It inflates a layout, verifies the required child
 * views, keeps four of them in a binding, and connects a close image, an add button, a swipeable
 * list and the items stream of a lazily created EditBirthdaysViewModel. The base class gets a
 * separate BaseErrorHandler from this fragment's view model store, so the edit view model is
 * reached only through the delegate field. The binding exists between onCreateView and
 * onDestroyView, and the items observer is bound to the view lifecycle so it stops before the
 * binding is dropped.
 */
package ru.zalvevel.corpapp.feature.common.birthdays.edit;

import app.birthdays.DelegatingObserver;
import analytics.AnalyticsTracker;
import editbirthdays.EditBirthdaysAdapter;
import app.birthdays.EditBirthdaysClickListener;
import app.birthdays.EditBirthdaysHandler;
import ru.zalvevel.corpapp.feature.birthdays.edit.EditBirthdaysViewModel;
import app.birthdays.HiltBaseFragment;
import app.birthdays.SwipeActions;
import editbirthdays.ViewModelFactoryProducer;
import app.base.ui.BaseErrorHandler;
import app.coroutines.DispatchingLambda;
import app.di.StoreOwnerLambda;
import androidx.lifecycle.LifecycleOwner;
import app.flow2.BaseViewModel;
import sheet.RatingAdapter;
import app.ui.dialog.FlagStore;
import app.util.MiscUtilsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import layouts.ScreenViews;

import kotlin.LazyKt;
import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class EditBirthdaysFragment extends HiltBaseFragment {

    public final ViewModelLazy viewModel$delegate;
    public ScreenViews binding;
    public final EditBirthdaysAdapter adapter;
    public AnalyticsTracker analyticsTracker;

    public EditBirthdaysFragment() {
        RatingAdapter ownerProducer = new RatingAdapter(4, this);
        // The owner is a non-synchronized lazy, which relies on fragment lifecycle calls arriving
        // on one thread.
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(5, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EditBirthdaysViewModel.class);
        StoreOwnerLambda storeProducer = new StoreOwnerLambda(owner, 2);
        StoreOwnerLambda extrasProducer = new StoreOwnerLambda(owner, 3);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(0, this, owner);
        // The view model is created on the first getValue, which happens in onViewCreated.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Two handlers on this fragment are passed to the adapter, and this one adapter instance
        // is reused across view recreations.
        this.adapter = new EditBirthdaysAdapter(new EditBirthdaysHandler(this, 0), new EditBirthdaysHandler(this, 1));
    }

    @Override
    public BaseViewModel getViewModel() {
        // This returns the BaseErrorHandler from getErrorHandler, so anything the base class does
        // with its view model goes to that object and not to EditBirthdaysViewModel.
        return getErrorHandler();
    }

    @Override
    public BaseErrorHandler getErrorHandler() {
        // The screen's view model is the built Kotlin one (an AppBaseViewModel, not a BaseErrorHandler); the
        // base's dialog and state channels get a plain BaseErrorHandler of this fragment's store.
        return new androidx.lifecycle.ViewModelProvider(this, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(BaseErrorHandler.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View view = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.fc_fragment_edit_birthdays, container);
        // i tracks the ID of the view being looked up, so the exception below names the first
        // missing one. For example, a missing rv_items leaves i equal to R.id.rv_items.
        int i = R.id.btn_add;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.iv_close;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.rv_items;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.space_status_bar;
                    Space space = (Space) ViewFinder.findChildViewById(view, i);
                    if (space != null) {
                        i = R.id.space_title;
                        Space space2 = (Space) ViewFinder.findChildViewById(view, i);
                        if (space2 != null) {
                            i = R.id.top_panel;
                            View viewL = ViewFinder.findChildViewById(view, i);
                            if (viewL != null) {
                                i = R.id.tv_no_data;
                                TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.tv_title;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        // the root view has to be a ConstraintLayout
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        // Only the add button, the close image, the list and the
                                        // no-data text are kept. The spaces, the top panel and the
                                        // title only have to exist.
                                        this.binding = new ScreenViews(materialButton, imageView, recyclerView, textView);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the destroyed views. onViewCreated fails its null check if it runs without
        // a fresh onCreateView.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        ScreenViews screenViews = this.binding;
        NullChecks.checkNotNull(screenViews);
        FlagStore.setFlag(false);
        screenViews.image.setOnClickListener(new EditBirthdaysClickListener(this, 0));
        screenViews.button.setOnClickListener(new EditBirthdaysClickListener(this, 1));
        RecyclerView recyclerView = screenViews.recycler;
        Context contextV = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(contextV, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
        // The returned object is not stored, so whatever it sets up on the list and this fragment
        // is done by its constructor.
        new SwipeActions(0, recyclerView, this);
        LiveData mutableLiveData = ((EditBirthdaysViewModel) this.viewModel$delegate.getValue()).getItemsLiveData();
        LifecycleOwner lifecycleOwnerQ = getViewLifecycleOwner();
        final DispatchingLambda dispatchingLambda = new DispatchingLambda(5, this, screenViews);
        // The stream is observed with the view lifecycle owner, so updates stop once the view is
        // destroyed and the lambda's captured binding is never used after it is cleared.
        mutableLiveData.observe(lifecycleOwnerQ, new DelegatingObserver(dispatchingLambda, 0));
    }
}
