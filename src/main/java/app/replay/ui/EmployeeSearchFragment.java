/*
 * Shows a searchable employee list in a bottom sheet and reports the employee the user picks
 * through selectCallback. The constructor sets up a lazily created EmployeeSearchViewModel, whose
 * factory comes from SearchStateProvider kind 1. It also builds an adapter that routes item clicks
 * and info clicks to SelectionCallback kinds 0 and 1. onCreateView binds the layout, and
 * onViewCreated wires up the input, clear and back views and feeds searchResults into the adapter.
 * selectCallback must be assigned before a pick, or the pick throws.
 */
package app.replay.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseActivity;
import app.base.ui.BaseErrorHandler;
import app.birthdays.DelegatingObserver;
import app.birthdays.QuizButtonClickListener;
import app.birthdays.selection.InputTextWatcher;
import app.di2.DependencyHolder;
import app.flow2.BaseViewModel;
import app.galderen.ui.ProviderSupplier;
import app.passcard.ViewModelLazyGetter;
import app.quiz.MultiItemAdapter;
import app.ui.helpers.UiHelpers;
import app.ui2.ClickHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.data.FragmentRouteSelectionBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.zalvevel.corpapp.R;

public final class EmployeeSearchFragment extends BaseHiltFragment {

    /**
     * Reads the withSelfUser argument on first use; requireArguments throws if the fragment was
     * created without arguments.
     */
    public final Lazy isSelfUser = LazyKt.lazy(new SearchStateProvider(this, 0));

    public final ViewModelLazy viewModelLazy;

    /**
     * Assigned from outside; SelectionCallback throws UninitializedPropertyAccessException if it
     * is still null when an employee is chosen.
     */
    public Function1 selectCallback;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FragmentRouteSelectionBinding binding;

    /**
     * Filled by injectIfNeeded during onAttach; the factory provider throws if it runs before
     * that.
     */
    public DependencyHolder viewModelFactory;

    public final MultiItemAdapter adapter;

    public EmployeeSearchFragment() {
        // Kind 1 produces the ViewModelProvider.Factory when the view model is first needed.
        SearchStateProvider searchStateProvider = new SearchStateProvider(this, 1);
        ProviderSupplier providerSupplier = new ProviderSupplier(29, this);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner must be resolved on one thread.
        Lazy ownerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ProviderLambda(
                        0,
                        providerSupplier
                )
        );
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EmployeeSearchViewModel.class);
        // Both getters derive from the same owner lazy and are passed as the store producer and
        // the creation-extras producer.
        ViewModelLazyGetter storeProducer = new ViewModelLazyGetter(ownerLazy, 26);
        ViewModelLazyGetter viewModelLazyGetter = new ViewModelLazyGetter(ownerLazy, 27);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, searchStateProvider, viewModelLazyGetter);
        // The first callback handles a row click and the second an info click, matching kinds 0
        // and 1 of ItemClickListener.
        this.adapter = new MultiItemAdapter(new SelectionCallback(this, 0), new SelectionCallback(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the dialog places the returned root.
        View view = inflater.inflate(R.layout.fc_fragment_employees_search, null, false);
        FragmentRouteSelectionBinding newBinding = FragmentRouteSelectionBinding.bind(view);
        this.binding = newBinding;
        ConstraintLayout constraintLayout = (ConstraintLayout) newBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so no destroyed views are reachable; onViewCreated requires a fresh
        // binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentRouteSelectionBinding fragmentRouteSelectionBinding = this.binding;
        // Throws if onCreateView has not produced a binding.
        Intrinsics.checkNotNull(fragmentRouteSelectionBinding);
        ((ImageView) fragmentRouteSelectionBinding.action).setImageResource(R.drawable.cu_ic_search);
        ((TextView) fragmentRouteSelectionBinding.title).setVisibility(8);
        // The title is hidden (8 is GONE) and the clear icon shown (0 is VISIBLE).
        ImageView ivClear = (ImageView) fragmentRouteSelectionBinding.clearIcon;
        ivClear.setVisibility(0);
        ivClear.setOnClickListener(new ClickHandler(6, this));

        EditText etInput = (EditText) fragmentRouteSelectionBinding.input;
        etInput.addTextChangedListener(new InputTextWatcher(3, this, fragmentRouteSelectionBinding));

        ImageView ivBack = (ImageView) fragmentRouteSelectionBinding.back;
        ivBack.setOnClickListener(new QuizButtonClickListener(20, this, fragmentRouteSelectionBinding));

        RecyclerView rvItems = (RecyclerView) fragmentRouteSelectionBinding.list;
        // requireContext goes through the overridden getContext, so the list uses the wrapped
        // context.
        rvItems.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Results are observed with the view lifecycle owner, so each new view gets one observer,
        // and each emitted list replaces the adapter items through SelectionCallback kind 2.
        rvItems.setAdapter(this.adapter);

        ((EmployeeSearchViewModel) this.viewModelLazy.getValue()).searchResults.observe(getViewLifecycleOwner(), new DelegatingObserver(new SelectionCallback(this, 2), 2));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The cast assumes the base class creates a BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        Integer num = getTopInset();
        // With no top inset, 0 is passed.
        int mode = num != null ? num.intValue() : 0;
        // Throws ClassCastException if the host activity is not a BaseActivity; with no activity,
        // a null content view is passed.
        BaseActivity activity = (BaseActivity) getActivity();
        UiHelpers.launchPopupAnimation(bottomSheetDialog, activity != null ? activity.getContentView() : null, mode);
        return dialog;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first access creates the view model through the factory, which also logs "screen
        // opened".
        return (EmployeeSearchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // Returns the same instance as getViewModel.
        return (EmployeeSearchViewModel) this.viewModelLazy.getValue();
    }
}
