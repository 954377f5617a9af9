/*
 * Shows the items open for selection and lets the user search them, choose rows by swiping and
 * submit, reading the list from SelectItemsViewModel. Two view models are bound lazily: the
 * activity-scoped CreateMovementViewModel and SelectItemsViewModel, whose store comes from an
 * owner resolved once on first use. onCreateView builds a ComponentHolder over the layout's views.
 * onViewCreated wires the list, swipe handling, clicks, the search watcher and the items observer
 * through that holder, and onDestroyView drops it.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.birthdays.SwipeActions;
import app.base.ui.BaseErrorHandler;
import app.birthdays.selection.InputTextWatcher;
import app.confirmsms.ObserverWrapper;
import app.database2.LambdaDispatcher;
import app.di2.ComponentRefM0;
import app.equipment.CreateMovementViewModel;
import app.jaltanex.ViewModelStoreProvider;
import app.viewholder.ComponentHolder;
import kotlin.LazyKt;
import equipment2.SelectItemsClickListener;
import equipment2.SelectItemsFragmentBase;
import equipment2.SelectItemsLambda;
import equipment2.SelectItemsPropertyLambda;
import equipment2.SelectItemsViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;

import ru.zalvevel.corpapp.R;

/**
 * Picks the items to hand over from what the user may move. The movement's own view model is the
 * activity's; the list and the selection live in SelectItemsViewModel.
 */
public final class SelectItemsFragment extends SelectItemsFragmentBase {
    public ComponentRefM0 assistedFactory;
    /**
     * The activity's CreateMovementViewModel, shared with the movement form.
     */
    public final ViewModelLazy activityViewModel;
    /**
     * Its store and creation extras come from the lazily resolved owner through
     * ViewModelStoreProvider kinds 28 and 29, and its factory from SelectItemsLambda kind 0.
     */
    public final ViewModelLazy selectItemsViewModel$delegate;
    public final Lazy adapterDelegate;
    public ComponentHolder binding;

    public SelectItemsFragment() {
        this.activityViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateMovementViewModel.class), new SelectItemsPropertyLambda(this, 0), new SelectItemsPropertyLambda(this, 2), new SelectItemsPropertyLambda(this, 1));
        // LazyThreadSafetyMode.NONE skips locking, so the owner must first be read on one thread,
        // the main thread that first asks for the view model.
        final kotlin.Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SelectItemsPropertyLambda(this, 3));
        this.selectItemsViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectItemsViewModel.class), new ViewModelStoreProvider(owner, 28), new SelectItemsLambda(this, 0), new ViewModelStoreProvider(owner, 29));
        // Built on first use, once the target chosen on the movement form is known.
        this.adapterDelegate = LazyKt.lazy(new SelectItemsLambda(this, 1));
    }

    public final SelectItemsViewModel getSelectItemsViewModel() {
        return (SelectItemsViewModel) this.selectItemsViewModel$delegate.getValue();
    }

    /**
     * Both the base-class view model and the error handler are SelectItemsViewModel, so failures
     * reported through BaseErrorHandler come from it, not from the activity's view model.
     */
    @Override
    public final SelectItemsViewModel getViewModel() {
        return getSelectItemsViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getSelectItemsViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_equipment_items_selection, container, false);
        // The holder keeps the submit button, hint, search field, cancel icon and list. It is only
        // valid between this callback and onDestroyView.
        this.binding = new ComponentHolder(view, view.findViewById(R.id.submit_button), view.findViewById(R.id.tv_hint),
                view.findViewById(R.id.et_search), view.findViewById(R.id.iv_cancel), view.findViewById(R.id.rv_items), 0);
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the holder lets the destroyed view hierarchy be collected while the fragment
        // itself stays on the back stack.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ComponentHolder binding = this.binding;
        // onViewCreated always follows onCreateView, so the holder is set here; checkNotNull fails
        // fast if that order were ever broken.
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Reading the lazy here creates the adapter on the first view, and a recreated view reuses
        // that same instance.
        recyclerView.setAdapter((RecyclerView.Adapter) this.adapterDelegate.getValue());
        // Swiping a row offers choosing it, or leaving it out once chosen; the callback attaches itself.
        new SwipeActions(7, recyclerView, this);
        ((ImageView) view.findViewById(R.id.image_view)).setOnClickListener(new SelectItemsClickListener(this, 0));
        view.findViewById(R.id.submit_button).setOnClickListener(new SelectItemsClickListener(this, 1));
        ((EditText) view.findViewById(R.id.et_search)).addTextChangedListener(new InputTextWatcher(10, this, binding));
        // Each new item list goes to LambdaDispatcher kind 19 together with this view's holder;
        // q() is the lifecycle owner passed to observe, as in the other fragments here.
        getSelectItemsViewModel().getItems().observe(q(), new ObserverWrapper(new LambdaDispatcher(19, binding, this), 9));
    }
}
