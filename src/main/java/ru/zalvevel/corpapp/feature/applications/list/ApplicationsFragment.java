/*
 * Shows a swipe-to-refresh list and lets the user pick a type of application to create.
 * onCreateView inflates the layout, checks its views and stores them in binding. onViewCreated
 * wires three click listeners, the refresh indicator, the RecyclerView with ApplicationsAdapter
 * and four observers of GreetingCardViewModel. showApplicationTypes builds a bottom-sheet list of
 * type labels chosen from the UserStorage flags. onApplicationTypeSelected maps a chosen label to
 * a navigation action, or opens a second sheet for the More label. Labels are lazily computed
 * strings, and a choice is matched against them by string equality, so both methods must read the
 * same Lazy fields.
 */
package ru.zalvevel.corpapp.feature.applications.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.disease.ActionDispatcher;

import app.applications.workplace.ViewModelStoreSupplier;

import app.di2.ObserverFunctionAdapter;

import java.util.List;

import app.applications2.ForwardingCallback;

import sheet.RatingAdapter;

import app.util.MiscUtilsKt;

import app.applications.list.MenuTitleSupplier;
import app.applications.list.ApplicationsAdapter;
import app.applications.list.GreetingCardViewModel;
import app.applications.list.ApplicationsFragmentBase;
import app.applications.list.ApplicationsMenuClickListener;
import app.applications.list.ApplicationTypeSelector;
import app.applications.list.LoadingStateConsumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

import prefs.UserStorage;

import converters.WorkTypeConverters;

import app.dispatch.StateDispatcher;

import app.birthdays.SwipeActions;

import app.ui.helpers.UiHelpers;

import app.ui.dialog.FlagStore;

import ru.zalvevel.corpapp.core.ui.util.ActivityExtKt;

import app.util2.AppUtilsKt;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

public final class ApplicationsFragment extends ApplicationsFragmentBase {

    /**
     * Holds the views found in onCreateView. It is null before onCreateView and after
     * onDestroyView, so it may only be read while the view exists.
     */
    public d_2 binding;
    /**
     * Must be set before showApplicationTypes runs. If it is still null, that method throws
     * UninitializedPropertyAccessException naming userStorage.
     */
    public UserStorage userStorage;
    public final ViewModelLazy viewModel;

    /**
     * Each label Lazy uses the default synchronized mode and computes its String once, on the
     * first getValue, then caches it. Nothing is computed at construction, so the labels are first
     * read when a sheet is built or a choice is matched.
     */
    public final Lazy timeType;
    public final Lazy overtimeType;
    public final Lazy leaveCompanyType;
    public final Lazy moreType;
    public final Lazy ndflType;
    public final Lazy averageSalaryType;
    public final Lazy workPlaceType;
    public final Lazy employmentHistoryType;
    public final Lazy carPassType;
    public final Lazy jalraVioType;

    public final ApplicationsAdapter adapter;

    public ApplicationsFragment() {
        MenuTitleSupplier factoryProducer = new MenuTitleSupplier(this, 0);
        RatingAdapter ownerProducer = new RatingAdapter(25, this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must first be resolved on a single
        // thread. It is computed once and shared by both ViewModelStoreSupplier instances.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(26, ownerProducer));
        // Resolved on the first getValue from the lazy owner's store, with the factory from
        // factoryProducer. Later reads return the same GreetingCardViewModel.
        viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(GreetingCardViewModel.class),
            new ViewModelStoreSupplier(owner, 16),
            factoryProducer,
            new ViewModelStoreSupplier(owner, 17)
        );

        timeType = LazyKt.lazy(new MenuTitleSupplier(this, 5));
        overtimeType = LazyKt.lazy(new MenuTitleSupplier(this, 6));
        leaveCompanyType = LazyKt.lazy(new MenuTitleSupplier(this, 7));
        moreType = LazyKt.lazy(new MenuTitleSupplier(this, 8));
        ndflType = LazyKt.lazy(new MenuTitleSupplier(this, 9));
        averageSalaryType = LazyKt.lazy(
            new MenuTitleSupplier(this, 10)
        );
        workPlaceType = LazyKt.lazy(new MenuTitleSupplier(this, 11));
        employmentHistoryType =
            LazyKt.lazy(new MenuTitleSupplier(this, 1));
        carPassType = LazyKt.lazy(new MenuTitleSupplier(this, 2));
        jalraVioType = LazyKt.lazy(new MenuTitleSupplier(this, 3));

        // Created once with the fragment and set on the new RecyclerView in each onViewCreated, so
        // one adapter instance serves every view the fragment creates.
        adapter = new ApplicationsAdapter(
            new ActionDispatcher(24, this)
        );
    }

    /**
     * The first call creates the view model or fetches it from the owner's store. Later calls
     * return the cached instance.
     */
    public final GreetingCardViewModel getViewModel() {
        return (GreetingCardViewModel) this.viewModel.getValue();
    }

    /**
     * Compares the chosen label with each type label in a fixed order and acts on the first match
     * only. A label that matches none does nothing. For each direct type it passes the matching
     * action and this screen's destination ID to popToIfCurrent, then returns.
     */
    public final void onApplicationTypeSelected(String type) {
        if (Intrinsics.areEqual(type, (String) timeType.getValue())) {
            AppUtilsKt.popToIfCurrent(e_2.k(this), R.id.action_applicationsFragment_to_createApplicationForTimeFragment,
                R.id.applicationsFragment);
            return;
        }
        if (Intrinsics.areEqual(type, (String) overtimeType.getValue())) {
            AppUtilsKt.popToIfCurrent(e_2.k(this), R.id.action_applicationsFragment_to_createOvertimeFragment,
                R.id.applicationsFragment);
            return;
        }
        if (Intrinsics.areEqual(type, (String) leaveCompanyType.getValue())) {
            AppUtilsKt.popToIfCurrent(e_2.k(this), R.id.action_applicationsFragment_to_createLeaveCompanyFragment,
                R.id.applicationsFragment);
            return;
        }
        // These five types are also matched here, not only listed under More, so they map to the
        // same actions whenever their label reaches this method.
        if (Intrinsics.areEqual(type, (String) ndflType.getValue())) {
            AppUtilsKt.popToIfCurrent(e_2.k(this), R.id.action_applicationsFragment_to_create2NdflFragment,
                R.id.applicationsFragment);
            return;
        }
        if (Intrinsics.areEqual(type, (String) averageSalaryType.getValue())) {
            AppUtilsKt.popToIfCurrent(e_2.k(this), R.id.action_applicationsFragment_to_createAverageSalaryFragment,
                R.id.applicationsFragment);
            return;
        }
        if (Intrinsics.areEqual(type, (String) workPlaceType.getValue())) {
            AppUtilsKt.popToIfCurrent(e_2.k(this), R.id.action_applicationsFragment_to_createWorkPlaceFragment,
                R.id.applicationsFragment);
            return;
        }
        if (Intrinsics.areEqual(type, (String) employmentHistoryType.getValue())) {
            AppUtilsKt.popToIfCurrent(e_2.k(this), R.id.action_applicationsFragment_to_createEmploymentHistoryFragment,
                R.id.applicationsFragment);
            return;
        }
        if (Intrinsics.areEqual(type, (String) carPassType.getValue())) {
            AppUtilsKt.popToIfCurrent(e_2.k(this), R.id.action_applicationsFragment_to_createCarPassFragment,
                R.id.applicationsFragment);
            return;
        }
        if (Intrinsics.areEqual(type, (String) jalraVioType.getValue())) {
            AppUtilsKt.popToIfCurrent(e_2.k(this), R.id.action_applicationsFragment_to_createJalraVioFragment,
                R.id.applicationsFragment);
            return;
        }
        if (Intrinsics.areEqual(type, (String) moreType.getValue())) {
            // "More" opens a second list with the remaining application types
            List list = WorkTypeConverters.listOf(
                new String[] {
                    (String) ndflType.getValue(),
                    (String) averageSalaryType.getValue(),
                    (String) workPlaceType.getValue(),
                    (String) employmentHistoryType.getValue(),
                    (String) carPassType.getValue()
                }
            );
            // Unlike the first sheet, this one gets the back label and a MenuTitleSupplier
            // callback. Its ApplicationTypeSelector holds this five-item list.
            ActivityExtKt.showListBottomSheet(
                requireActivity(),
                list,
                null,
                getString(R.string.back),
                new MenuTitleSupplier(this, 4),
                new ApplicationTypeSelector(list, this, 1)
            );
        }
    }

    /**
     * Chooses which labels to offer by testing the UserStorage flags in order: student, then
     * isItWorker, then isTimeSzAvailable, then the default. Only the first branch that matches
     * applies, so a user flagged as both student and worker gets the single-item student list.
     */
    public final void showApplicationTypes() {
        UserStorage storage = this.userStorage;
        // throwUninitializedPropertyAccessException throws, so the throw null after it is not
        // reached.
        if (storage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userStorage");
            throw null;
        }
        List list;
        // getStudent returns a Boolean that may be null. Comparing it with TRUE treats null the
        // same as false.
        if (Intrinsics.areEqual(storage.getStudent(), Boolean.TRUE)) {
            list = WorkTypeConverters.singleList((String) timeType.getValue());
        } else if (storage.isItWorker()) {
            // Workers get five entries: time, overtime, leave-company, jalraVio and More. The
            // ndfl, average-salary, work-place, employment-history and car-pass types appear in
            // the More sheet instead.
            list = WorkTypeConverters.listOf(
                new String[] {
                    (String) timeType.getValue(),
                    (String) overtimeType.getValue(),
                    (String) leaveCompanyType.getValue(),
                    (String) jalraVioType.getValue(),
                    (String) moreType.getValue()
                }
            );
        } else if (storage.isTimeSzAvailable()) {
            // With time available, the user gets seven direct types and no More entry.
            list = WorkTypeConverters.listOf(
                new String[] {
                    (String) timeType.getValue(),
                    (String) ndflType.getValue(),
                    (String) averageSalaryType.getValue(),
                    (String) workPlaceType.getValue(),
                    (String) employmentHistoryType.getValue(),
                    (String) carPassType.getValue(),
                    (String) jalraVioType.getValue()
                }
            );
        } else {
            // Otherwise the user gets six entries, the previous list without the time type.
            list = WorkTypeConverters.listOf(
                new String[] {
                    (String) ndflType.getValue(),
                    (String) averageSalaryType.getValue(),
                    (String) workPlaceType.getValue(),
                    (String) employmentHistoryType.getValue(),
                    (String) carPassType.getValue(),
                    (String) jalraVioType.getValue()
                }
            );
        }
        // This sheet passes null for the back label and the extra callback. Its
        // ApplicationTypeSelector holds the list that was shown.
        ActivityExtKt.showListBottomSheet(
            requireActivity(),
            list,
            null,
            null,
            null,
            new ApplicationTypeSelector(list, this, 0)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflateView = MiscUtilsKt.inflateView(
            layoutInflater,
            "i",
            viewGroup,
            R.layout.f_applications_fragment_list,
            viewGroup
        );

        MaterialButton btnRetry;
        FloatingActionButton fab;
        Group groupNoData;
        ImageView ivClose;
        ProgressBar progress;
        SwipeRefreshLayout refresher;
        RecyclerView itemsList;
        TextView tvHint;
        // id is reassigned inside each condition just before its lookup. When a lookup returns
        // null, the && chain stops with id holding the missing view's ID.
        int id = R.id.btn_retry;
        // Every listed ID must exist, including the lookups that are only checked and not kept in
        // binding. For example, if rv_items is absent, the chain stops there and the exception
        // names R.id.rv_items.
        if ((btnRetry = (MaterialButton) ViewFinder.find(viewInflateView, id)) != null
                && (fab = (FloatingActionButton) ViewFinder.find(viewInflateView, id = R.id.fab))
                    != null
                && (groupNoData = (Group) ViewFinder.find(viewInflateView, id = R.id.group_no_data)) != null
                && (ivClose = (ImageView) ViewFinder.find(viewInflateView, id = R.id.iv_close)) != null
                && (progress = (ProgressBar) ViewFinder.find(viewInflateView, id = R.id.progress)) != null
                && (refresher = (SwipeRefreshLayout) ViewFinder.find(viewInflateView, id = R.id.refresher)) != null
                && (itemsList = (RecyclerView) ViewFinder.find(viewInflateView, id = R.id.rv_items)) != null
                && (Space) ViewFinder.find(viewInflateView, id = R.id.space_status_bar) != null
                && (Space) ViewFinder.find(viewInflateView, id = R.id.space_title) != null
                && ViewFinder.find(viewInflateView, id = R.id.top_panel) != null
                && (tvHint = (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_hint)) != null
                && (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_no_data) != null
                && (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_title) != null
        ) {
            ConstraintLayout root = (ConstraintLayout) viewInflateView;
            binding = new d_2(
                btnRetry,
                fab,
                groupNoData,
                ivClose,
                progress,
                refresher,
                itemsList,
                tvHint
            );
            return viewInflateView;
        }
        // Reached only when a lookup failed. getResourceName turns the stored ID into its resource
        // name for the message.
        throw new NullPointerException(
            "Missing required view with ID: "
                + viewInflateView.getResources().getResourceName(id)
        );
    }

    /**
     * The fragment can outlive its view. binding is cleared so destroyed views are not retained,
     * and it stays null until the next onCreateView.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * binding is non-null here because onCreateView set it or threw.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final d_2 layoutBinding = this.binding;
        Intrinsics.checkNotNull(layoutBinding);
        // Resets the static flag in FlagStore each time a view is created. The three
        // ApplicationsMenuClickListener instances below are told apart by their second argument,
        // and each receives this fragment.
        FlagStore.setFlag(false);

        ((ImageView) layoutBinding.d).setOnClickListener(new ApplicationsMenuClickListener(this, 0));
        ((MaterialButton) layoutBinding.a).setOnClickListener(new ApplicationsMenuClickListener(this, 1));
        ((FloatingActionButton) layoutBinding.b).setOnClickListener(new ApplicationsMenuClickListener(this, 2));

        // Passing false means the indicator is not scaled while it appears. It comes to rest the
        // pixel size of the _38sdp dimension below its start.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) layoutBinding.f_2;
        swipeRefreshLayout.setProgressViewEndTarget(false,
            swipeRefreshLayout.getResources().getDimensionPixelSize(R.dimen._38sdp)
        );
        // The spinner color and its background are read from the current theme's colorPrimary and
        // cardBgColor attributes, so they follow the active theme.
        swipeRefreshLayout.setColorSchemeColors(
            UiHelpers.resolveThemeColor(requireContext(), R.attr.colorPrimary)
        );
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
            UiHelpers.resolveThemeColor(requireContext(), R.attr.cardBgColor)
        );
        // A pull-to-refresh gesture goes to a ForwardingCallback that holds this fragment.
        swipeRefreshLayout.setOnRefreshListener(new ForwardingCallback(27, this));

        RecyclerView itemsList = (RecyclerView) layoutBinding.g;
        itemsList.setLayoutManager(new LinearLayoutManager(getContext()));
        itemsList.setAdapter(adapter);
        // SwipeActions is built with the list and this fragment, and the instance is not kept in a
        // field.
        new SwipeActions(3, itemsList, this);

        // Every observer uses the view lifecycle owner, so LiveData removes it when the view is
        // destroyed. This matters because each observer captures layoutBinding, whose views
        // onDestroyView releases. The three LoadingStateConsumer observers are told apart by their
        // second argument.
        getViewModel().getMessages().observe(
            getViewLifecycleOwner(),
            new ObserverFunctionAdapter(new StateDispatcher(9, this, layoutBinding), 8)
        );
        getViewModel().isBusy().observe(
            getViewLifecycleOwner(),
            new ObserverFunctionAdapter(new LoadingStateConsumer(layoutBinding, 0), 8)
        );
        getViewModel().getLoadState().observe(
            getViewLifecycleOwner(),
            new ObserverFunctionAdapter(new LoadingStateConsumer(layoutBinding, 1), 8)
        );
        getViewModel().getDeleteState().observe(
            getViewLifecycleOwner(),
            new ObserverFunctionAdapter(new LoadingStateConsumer(layoutBinding, 2), 8)
        );
    }

    /**
     * GreetingCardViewModel serves the base class as both its view model and its error handler, so
     * this getter and getErrorHandler return the same instance.
     */
    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel();
    }
}
