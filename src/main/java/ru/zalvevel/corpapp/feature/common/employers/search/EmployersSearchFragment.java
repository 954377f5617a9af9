/*
 * Runs an employee search screen: typed text is passed through a text watcher, results appear in a
 * RecyclerView backed by EmployersAdapter, and LiveData events from EmployersSearchViewModel drive
 * UI updates and navigation. C inflates and binds the layout, O wires views, back handling and
 * observers, and E drops the binding. The adapter and the lazy view model belong to the fragment
 * itself, so they outlive individual views.
 */
package ru.zalvevel.corpapp.feature.common.employers.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.flow2.BaseViewModel;

import app.birthdays.LazyDelegate;
import app.birthdays.QuizButtonClickListener;

import app.data.FragmentRouteSelectionBinding;

import app.ui2.ClickHandler;

import app.contacts.EmployersAdapter;

import app.continuation.ResumeDispatcher;

import app.base.ui.BaseErrorHandler;

import app.factory.BaseEmployersSearchFragment;
import app.factory.EmployersBackAction;
import app.factory.EmployersClickAction;
import app.factory.EmployersSearchViewModel;
import app.factory.ScrollOrFocusRunnable;

import app.ui.dialog.FlagStore;

import app.passcard.ViewModelLazyGetter;

import kotlin.LazyKt;

import l5.w0_2;

import kotlin.jvm.internal.Intrinsics;
import support2.y_2;

import app.di.DelegatingObserver;

import ru.zalvevel.corpapp.R;

import app.galderen.ui.ProviderSupplier;

import app.ui.helpers.UiHelpers;

import app.util.MiscUtilsKt;

import app.birthdays.selection.InputTextWatcher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class EmployersSearchFragment extends BaseEmployersSearchFragment {
    public FragmentRouteSelectionBinding binding;
    /**
     * Created once in the constructor and reattached to each new RecyclerView in O. It is given
     * three EmployersClickAction callbacks, tagged 0, 2 and 3.
     */
    public final EmployersAdapter adapter;
    public final ViewModelLazy viewModelLazy;

    public EmployersSearchFragment() {
        // Not synchronized; the one owner instance is shared by the store and extras producers of
        // viewModelLazy.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier(21, new ProviderSupplier(20, this)));
        LazyDelegate lazyDelegate = new LazyDelegate(5, this, ownerLazy);
        // The view model factory comes from LazyDelegate, built on this fragment and ownerLazy.
        this.viewModelLazy = new ViewModelLazy(y_2.a(EmployersSearchViewModel.class), new ViewModelLazyGetter(ownerLazy, 18), lazyDelegate, new ViewModelLazyGetter(ownerLazy, 19));
        this.adapter = new EmployersAdapter(new EmployersClickAction(this, 0), new EmployersClickAction(this, 2), new EmployersClickAction(this, 3));
    }

    @Override // app.factory.BaseEmployersSearchFragment
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflateView = MiscUtilsKt.inflateView(layoutInflater, "i", viewGroup, R.layout.fc_fragment_employees_search, viewGroup);
        // Stored for O; it must be cleared in E.
        this.binding = FragmentRouteSelectionBinding.bind(viewInflateView);
        return viewInflateView;
    }

    public final EmployersSearchViewModel getSearchViewModel() {
        return (EmployersSearchViewModel) this.viewModelLazy.getValue();
    }

    @Override // app.factory.BaseEmployersSearchFragment
    public final void E() {
        // Cleared before super.E so the destroyed views are not kept alive through the fragment.
        this.binding = null;
        super.E();
    }

    @Override // app.factory.BaseEmployersSearchFragment
    public final void O(View view) {
        // Must run after C, because it asserts `binding` is non-null.
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentRouteSelectionBinding fragmentRouteSelectionBinding = this.binding;
        Intrinsics.checkNotNull(fragmentRouteSelectionBinding);
        // Unlike the employee card, this screen clears the flag every time.
        FlagStore.setFlag(false);
        RecyclerView recyclerView = (RecyclerView) fragmentRouteSelectionBinding.list;
        // The layout manager is built from the context returned by T().
        recyclerView.setLayoutManager(new LinearLayoutManager(T()));
        recyclerView.setAdapter(this.adapter);
        EditText editText = (EditText) fragmentRouteSelectionBinding.input;
        // ScrollOrFocusRunnable runs 300 ms after posting; the keyboard request below is posted as
        // well.
        editText.postDelayed(new ScrollOrFocusRunnable(fragmentRouteSelectionBinding, 1), 300L);
        ru.zalvevel.slp.util.ViewExtKtKt.postShowKeyboard(editText, () -> kotlin.Unit.INSTANCE);
        editText.addTextChangedListener(new InputTextWatcher(2, this, fragmentRouteSelectionBinding));
        ((ImageView) fragmentRouteSelectionBinding.back).setOnClickListener(new ClickHandler(3, this));
        ((ImageView) fragmentRouteSelectionBinding.clearIcon).setOnClickListener(new QuizButtonClickListener(17, this, fragmentRouteSelectionBinding));
        // Back presses are routed to EmployersClickAction tag 4. The callback is registered with
        // the owner from q(), so it is removed along with that owner.
        fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), q(), new EmployersClickAction(this, 4));
        // Every view model event below is observed with owner q() through DelegatingObserver tag
        // 24, so observers from an earlier view do not keep firing.
        MutableLiveData pending = getSearchViewModel().pending;
        w0_2 viewLifecycleOwner = q();
        ResumeDispatcher resumeDispatcher = new ResumeDispatcher(13, this, fragmentRouteSelectionBinding);
        pending.observe(viewLifecycleOwner, new DelegatingObserver(resumeDispatcher, 24));
        MutableLiveData employeeClicks = getSearchViewModel().employeeClicks;
        w0_2 viewLifecycleOwner2 = q();
        EmployersClickAction employersClickAction = new EmployersClickAction(this, 5);
        employeeClicks.observe(viewLifecycleOwner2, new DelegatingObserver(employersClickAction, 24));
        MutableLiveData backPressed = getSearchViewModel().backPressed;
        w0_2 viewLifecycleOwner3 = q();
        EmployersBackAction employersBackAction = new EmployersBackAction(this, view);
        backPressed.observe(viewLifecycleOwner3, new DelegatingObserver(employersBackAction, 24));
        MutableLiveData groupClicks = getSearchViewModel().groupClicks;
        w0_2 viewLifecycleOwner4 = q();
        EmployersBackAction employersBackAction2 = new EmployersBackAction(view, this);
        groupClicks.observe(viewLifecycleOwner4, new DelegatingObserver(employersBackAction2, 24));
        MutableLiveData infoClicks = getSearchViewModel().infoClicks;
        w0_2 viewLifecycleOwner5 = q();
        EmployersClickAction employersClickAction2 = new EmployersClickAction(this, 1);
        infoClicks.observe(viewLifecycleOwner5, new DelegatingObserver(employersClickAction2, 24));
    }

    @Override // app.factory.BaseEmployersSearchFragment
    public final BaseErrorHandler getErrorHandler() {
        // The search view model also serves as the base view model below.
        return getSearchViewModel();
    }

    @Override // app.factory.BaseEmployersSearchFragment
    public final BaseViewModel getBaseViewModel() {
        return getSearchViewModel();
    }
}
