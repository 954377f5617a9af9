/*
 * Shows the details of one application. onCreateView inflates the layout, checks that every
 * required view is present and packs the kept ones into binding. onViewCreated then wires two
 * click listeners, three RecyclerViews and five LiveData observers of ApplicationsViewModel to
 * that binding. The view model comes from a ViewModelLazy whose store owner is itself resolved
 * lazily, and the same instance serves as the base view model and the error handler. Three
 * activity-result launchers are registered in the constructor, each paired with a
 * PhotoResultHandler. binding exists only between onCreateView and onDestroyView, and every
 * observer is tied to the view lifecycle so it stops before binding is cleared.
 */
package ru.zalvevel.corpapp.feature.applications.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.foodrecord.ui.ArgumentsProvider;

import com.google.android.material.button.MaterialButton;

import promotions.layout.PromotionLayoutViews;

import app.applications.workplace.ViewModelStoreSupplier;

import app.di2.ObserverFunctionAdapter;
import app.di2.ComponentRefN0;

import java.time.format.DateTimeFormatter;

import java.io.File;

import app.applications2.DetailsActionHandler;
import app.applications2.DetailsAttachmentsObserver;
import app.applications2.ApplicationDetailsAdapter;
import app.applications2.PhotoAdapter;
import applications.ApplicationDetailsFragmentArgs;
import app.applications2.ApplicationsViewModel;
import app.applications2.ApplicationDetailsBaseFragment;
import app.applications2.DetailsClickListener;
import app.applications2.PhotoResultHandler;

import app.disease.ActionDispatcher;

import app.contracts.ResultContract;

import app.factory.FragmentFactory;

import sheet.RatingAdapter;

import app.ui.dialog.FlagStore;

import app.util.MiscUtilsKt;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ru.zalvevel.corpapp.R;

import app.storage.AppClock;

import util.ViewFinder;

public final class ApplicationDetailsFragment extends ApplicationDetailsBaseFragment {

    /**
     * The day and the hour are not zero-padded, while the month and minutes take two digits and
     * the year four. H is the 24-hour hour, so the fifth day of the third month at 09:07 prints as
     * 5.03, then the four-digit year, then 9:07.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER =
        DateTimeFormatter.ofPattern("d.MM.yyyy H:mm");

    /**
     * Holds the views found in onCreateView. It is null before onCreateView and after
     * onDestroyView, so it may only be read while the view exists.
     */
    public PromotionLayoutViews binding;
    public ComponentRefN0 resourceProvider;
    public AppClock appClock;

    public File tempFile;

    /**
     * NavArgsLazy builds ApplicationDetailsFragmentArgs from the bundle that ArgumentsProvider
     * supplies on first access, not at construction, and caches the result after that.
     */
    public final NavArgsLazy args = new NavArgsLazy(
        Reflection.getOrCreateKotlinClass(ApplicationDetailsFragmentArgs.class),
        new ArgumentsProvider(17, this)
    );

    /**
     * Resolved on the first getValue from the store and extras that the two ViewModelStoreSupplier
     * instances take from the lazy owner, with the factory from factoryProducer. Later reads
     * return the same instance.
     */
    public final ViewModelLazy viewModel;

    public final PhotoAdapter photosAdapter;
    public final ApplicationDetailsAdapter agreementsAdapter;
    public final ApplicationDetailsAdapter resultsAdapter;

    public final ActivityResultLauncher filePickerLauncher;
    public final ActivityResultLauncher photoPickerLauncher;
    public final ActivityResultLauncher documentPickerLauncher;

    public ApplicationDetailsFragment() {
        FragmentFactory factoryProducer = new FragmentFactory(9, this);
        RatingAdapter ownerProducer = new RatingAdapter(19, this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must first be resolved on a single
        // thread. It is computed once and shared by both ViewModelStoreSupplier instances below.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(20, ownerProducer));
        this.viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ApplicationsViewModel.class),
            new ViewModelStoreSupplier(owner, 10),
            factoryProducer,
            new ViewModelStoreSupplier(owner, 11)
        );

        this.photosAdapter = new PhotoAdapter(new DetailsActionHandler(this, 3));
        // The agreement and result lists use the same adapter class with separate diff callbacks,
        // so each list compares its items with its own callback.
        this.agreementsAdapter = new ApplicationDetailsAdapter(ApplicationDetailsAdapter.agreementDiffCallback, 0);
        this.resultsAdapter = new ApplicationDetailsAdapter(ApplicationDetailsAdapter.resultDiffCallback, 1);

        // Activity-result launchers must be registered before the fragment is created, which is
        // why all three are registered here. AndroidX throws IllegalStateException if registration
        // comes later. Each result goes to a PhotoResultHandler bound to this fragment.
        this.filePickerLauncher = this.registerForActivityResult(
            new ResultContract(3),
            new PhotoResultHandler(this, 2)
        );
        this.photoPickerLauncher = this.registerForActivityResult(
            new ResultContract(5),
            new PhotoResultHandler(this, 0)
        );
        this.documentPickerLauncher = this.registerForActivityResult(
            new ResultContract(1),
            new PhotoResultHandler(this, 1)
        );
    }

    /**
     * The first call creates the view model or fetches it from the owner's store. Later calls
     * return the cached instance.
     */
    public final ApplicationsViewModel getViewModel() {
        return (ApplicationsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflateView = MiscUtilsKt.inflateView(
            layoutInflater,
            "i",
            viewGroup,
            R.layout.f_applications_fragment_details,
            viewGroup
        );

        MaterialButton cancelButton;
        Group groupFiles;
        Group groupResult;
        ImageView ivClose;
        RecyclerView rvAgreements;
        RecyclerView rvFiles;
        RecyclerView rvResults;
        TextView tvCode;
        TextView tvDatetime;
        TextView tvFilesComment;
        TextView tvFilesHeader;
        TextView tvName;
        TextView tvText;
        // id is reassigned inside each condition just before its lookup. When a lookup returns
        // null, the && chain stops and id still holds the ID of the missing view.
        int id = R.id.btn_cancel;
        // Every listed ID must exist, even though several lookups are only checked and not kept in
        // binding. For example, if tv_code is absent, id was last set to R.id.tv_code, evaluation
        // stops there and the exception below names that resource.
        if ((cancelButton = (MaterialButton) ViewFinder.find(viewInflateView, id)) != null
                && ViewFinder.find(viewInflateView, id = R.id.divider_agreements) != null
                && ViewFinder.find(viewInflateView, id = R.id.divider_files) != null
                && (groupFiles = (Group) ViewFinder.find(viewInflateView, id = R.id.group_files)) != null
                && (groupResult = (Group) ViewFinder.find(viewInflateView, id = R.id.group_result))
                    != null
                && (ivClose = (ImageView) ViewFinder.find(viewInflateView, id = R.id.iv_close)) != null
                && (rvAgreements = (RecyclerView) ViewFinder.find(viewInflateView, id = R.id.rv_agreements))
                    != null
                && (rvFiles = (RecyclerView) ViewFinder.find(viewInflateView, id = R.id.rv_files))
                    != null
                && (rvResults = (RecyclerView) ViewFinder.find(viewInflateView, id = R.id.rv_results))
                    != null
                && (NestedScrollView) ViewFinder.find(viewInflateView, id = R.id.scrollable) != null
                && (Space) ViewFinder.find(viewInflateView, id = R.id.space_status_bar) != null
                && (Space) ViewFinder.find(viewInflateView, id = R.id.space_title) != null
                && ViewFinder.find(viewInflateView, id = R.id.top_panel) != null
                && (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_agreements_title) != null
                && (tvCode = (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_code)) != null
                && (tvDatetime = (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_datetime))
                    != null
                && (tvFilesComment = (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_files_comment))
                    != null
                && (tvFilesHeader = (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_files_header))
                    != null
                && (tvName = (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_name))
                    != null
                && (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_results_title) != null
                && (tvText = (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_text)) != null
                && (TextView) ViewFinder.find(viewInflateView, id = R.id.tv_title) != null
        ) {
            ConstraintLayout root = (ConstraintLayout) viewInflateView;
            binding = new PromotionLayoutViews(
                cancelButton,
                groupFiles,
                groupResult,
                ivClose,
                rvAgreements,
                rvFiles,
                rvResults,
                tvCode,
                tvDatetime,
                tvFilesComment,
                tvFilesHeader,
                tvName,
                tvText
            );
            return viewInflateView;
        }
        // Reached only when a lookup failed. getResourceName turns the stored numeric ID into its
        // resource name for the message.
        throw new NullPointerException(
            "Missing required view with ID: "
                + viewInflateView.getResources().getResourceName(id)
        );
    }

    /**
     * The fragment can outlive its view, for example on the back stack. Clearing binding drops
     * references to destroyed views. It stays null until the next onCreateView.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * binding is non-null here because onCreateView either set it or threw. checkNotNull fails fast
     * if that order is ever broken.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final PromotionLayoutViews applicationDetailsBinding = this.binding;
        Intrinsics.checkNotNull(applicationDetailsBinding);
        // Resets the static flag in FlagStore each time a view is created. The two
        // DetailsClickListener instances below are told apart by their second argument, and both
        // receive this fragment.
        FlagStore.setFlag(false);

        applicationDetailsBinding.image.setOnClickListener(new DetailsClickListener(this, 0));
        ((MaterialButton) applicationDetailsBinding.root).setOnClickListener(new DetailsClickListener(this, 1));

        // The view stored in progressBar is used as a RecyclerView for photosAdapter. A
        // five-column grid means seven photos fill one row of five and a second row of two.
        RecyclerView rvResults = (RecyclerView) applicationDetailsBinding.progressBar;
        rvResults.setLayoutManager(
            new GridLayoutManager(requireContext(), 5)
        );
        rvResults.setAdapter(this.photosAdapter);

        // agreementsAdapter goes into the view stored in shareIcon, and resultsAdapter into
        // editIcon. Each uses a vertical LinearLayoutManager.
        RecyclerView rvAgreements = (RecyclerView) applicationDetailsBinding.shareIcon;
        rvAgreements.setLayoutManager(
            new LinearLayoutManager(getContext())
        );
        rvAgreements.setAdapter(this.agreementsAdapter);

        RecyclerView rvFiles = (RecyclerView) applicationDetailsBinding.editIcon;
        rvFiles.setLayoutManager(
            new LinearLayoutManager(getContext())
        );
        rvFiles.setAdapter(this.resultsAdapter);

        // Every observer uses the view lifecycle owner, so LiveData removes it when the view is
        // destroyed. This matters because two of them capture applicationDetailsBinding, whose
        // views onDestroyView releases. Each callback is wrapped in ObserverFunctionAdapter.
        getViewModel().detailsLiveData.observe(
            getViewLifecycleOwner(),
            new ObserverFunctionAdapter(new ActionDispatcher(17, applicationDetailsBinding), 2)
        );
        getViewModel().pendingItemsLiveData.observe(
            getViewLifecycleOwner(),
            new ObserverFunctionAdapter(new DetailsAttachmentsObserver(this, applicationDetailsBinding, 0), 2)
        );
        getViewModel().attachmentsLiveData.observe(
            getViewLifecycleOwner(),
            new ObserverFunctionAdapter(new DetailsActionHandler(this, 1), 2)
        );
        getViewModel().applicationsLiveData.observe(
            getViewLifecycleOwner(),
            new ObserverFunctionAdapter(new DetailsAttachmentsObserver(this, applicationDetailsBinding, 1), 2)
        );
        getViewModel().cancelledLiveData.observe(
            getViewLifecycleOwner(),
            new ObserverFunctionAdapter(new DetailsActionHandler(this, 2), 2)
        );
    }

    /**
     * ApplicationsViewModel serves the base class as both its view model and its error handler, so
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
