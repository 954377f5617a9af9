/*
 * Shows one food record, driven by RecordReviewsViewModel. onCreateView checks every required
 * child view and stores the buttons, estimate group, rating bar and text views in binding.
 * onViewCreated attaches click listeners, a back-press handler and observers on loadingState,
 * errorState, dataState and successState. The constructor creates three launchers, each from a
 * ResultContract and a FoodRecordValueObserver variant. updateButtonsVisibility combines the
 * record from loadingState, the list from dataState and today's date from currentDateWrapper to
 * show or hide the estimate group and one button.
 */
package ru.zalvevel.corpapp.feature.wh_food.record;

import app.coroutines.ClickAction;

import sheet.RatingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import app.flow2.BaseViewModel;
import app.contracts.ResultContract;
import app.di2.ComponentRefP0;
import app.base.ui.BaseErrorHandler;
import app.ui.dialog.FlagStore;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import app.foodrecord.ui.BaseInjectableFragment;
import app.foodrecord.ui.ArgumentsProvider;
import app.foodrecord.ui.FoodRecordValueObserver;
import app.foodrecord.ui.FoodRecordClickListener;
import app.foodrecord.ui.FoodRecordFragmentArgs;
import app.foodrecord.ui.FoodRecordCallback;
import app.foodrecord.ui.FoodRecordUpdater;
import app.foodrecord.ui.RecordReviewsViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import l5.r_2;
import l5.w0_2;
import app.di.DelegatingObserver;
import app.di.StoreOwnerLambda;
import com.google.android.material.button.MaterialButton;
import java.time.LocalDate;
import java.util.List;
import logout.LogoutUseCase;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;
import app.dispatch.ReviewRepository;
import app.storage.AppClock;
import app.util.MiscUtilsKt;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus;

public final class FoodRecordFragment extends BaseInjectableFragment {
    /**
     * Holds this screen's views; null outside the span from onCreateView to onDestroyView, and
     * each reader in this class asserts it is set.
     */
    public LogoutUseCase binding;
    public ReviewRepository reviewsDao;
    public ReviewUploader reviewUploader;
    /**
     * Supplies today's date to updateButtonsVisibility, which throws an uninitialized-property
     * exception if it has not been set.
     */
    public AppClock currentDateWrapper;
    public ComponentRefP0 dialogs;
    public kotlin.jvm.functions.Function1 confirmHandler;
    public kotlin.jvm.functions.Function1 errorHandler;
    public kotlin.jvm.functions.Function1 loadingHandler;
    /**
     * Lazily reads FoodRecordFragmentArgs from ArgumentsProvider variant 0 on first access.
     */
    public final NavArgsLazy parentViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FoodRecordFragmentArgs.class), new ArgumentsProvider(0, this));
    public final ViewModelLazy viewModel$delegate;
    public final r_2 estimateLauncher;
    public final r_2 cancelLauncher;
    public final r_2 confirmLauncher;

    public FoodRecordFragment() {
        ClickAction factoryProducer = new ClickAction(7, this);
        // RatingAdapter variant 10 wraps this variant 9 and is what the lazy below calls.
        RatingAdapter fragmentProducer = new RatingAdapter(9, this);
        // The view model owner is resolved lazily on first access.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(10, fragmentProducer));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(RecordReviewsViewModel.class);
        // Store and extras producers share ownerLazy so both resolve against the same owner, while
        // the factory comes separately from ClickAction variant 7; NONE mode does no locking, so
        // the first access must happen on one thread.
        StoreOwnerLambda storeProducer = new StoreOwnerLambda(ownerLazy, 8);
        StoreOwnerLambda extrasProducer = new StoreOwnerLambda(ownerLazy, 9);
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, storeProducer, factoryProducer, extrasProducer);
        // The three launchers are set up in the constructor, so they exist before any view is
        // created. Each one pairs a FoodRecordValueObserver index with its own ResultContract.
        ResultContract estimateContract = new ResultContract(3);
        this.estimateLauncher = (r_2) R(new FoodRecordValueObserver(this, 0), estimateContract);
        ResultContract cancelContract = new ResultContract(5);
        this.cancelLauncher = (r_2) R(new FoodRecordValueObserver(this, 1), cancelContract);
        ResultContract confirmContract = new ResultContract(1);
        this.confirmLauncher = (r_2) R(new FoodRecordValueObserver(this, 2), confirmContract);
    }

    /**
     * Goes through the ViewModelLazy, so the first call creates or fetches the instance and later
     * calls return the cached one.
     */
    public final RecordReviewsViewModel getFoodRecordViewModel() {
        return (RecordReviewsViewModel) this.viewModel$delegate.getValue();
    }

    public final void updateButtonsVisibility() {
        // Cast from loadingState; when it yields null, canEstimate is false and both the group and
        // the button are hidden.
        FoodRecord foodRecord = (FoodRecord) getFoodRecordViewModel().loadingState.d();
        AppClock appClock = this.currentDateWrapper;
        if (appClock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentDateWrapper");
            throw null;
        }
        LocalDate today = appClock.today();
        // Starts as View.VISIBLE (0) and is switched to View.GONE (8) below.
        int estimateVisibility = 0;
        // Estimating is possible only for confirmed records dated today or earlier.
        boolean canEstimate = foodRecord != null && foodRecord.getDate().compareTo(today) <= 0 && foodRecord.getStatus() == FoodRecordStatus.CONFIRMED;
        LogoutUseCase logoutUseCase = this.binding;
        Intrinsics.checkNotNull(logoutUseCase);
        ((Group) logoutUseCase.userApi).setVisibility(canEstimate ? 0 : 8);
        LogoutUseCase logoutUseCase2 = this.binding;
        Intrinsics.checkNotNull(logoutUseCase2);
        View estimateButton = (MaterialButton) logoutUseCase2.database;
        List list;
        // The button in database is shown only when canEstimate holds and dataState's list is
        // non-null and empty. For a confirmed record dated yesterday, an empty list shows the
        // group and the button. A one-item list shows the group but hides the button, and a null
        // list also hides the button. A record dated tomorrow hides both.
        if (!canEstimate || (list = (List) getFoodRecordViewModel().dataState.d()) == null || !list.isEmpty()) {
            estimateVisibility = 8;
        }
        estimateButton.setVisibility(estimateVisibility);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflateView = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.wh_food_fragment_record, container);
        // i tracks the id being checked, so the exception names the first missing child; with
        // tv_date absent, the message carries tv_date's resource name.
        int i = R.id.btn_cancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflateView, R.id.btn_cancel);
        if (materialButton != null) {
            i = R.id.btn_estimate;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflateView, R.id.btn_estimate);
            if (materialButton2 != null) {
                i = R.id.group_estimate;
                Group group = (Group) ViewBindings.findChildViewById(inflateView, R.id.group_estimate);
                if (group != null) {
                    i = R.id.iv_close;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.iv_close);
                    if (imageView != null) {
                        i = R.id.rb_estimate;
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflateView, R.id.rb_estimate);
                        if (ratingBar != null) {
                            i = R.id.space;
                            // The two spaces and the top panel are checked for presence only and
                            // are not kept in the binding.
                            if (((Space) ViewBindings.findChildViewById(inflateView, R.id.space)) != null) {
                                i = R.id.space_status_bar;
                                if (((Space) ViewBindings.findChildViewById(inflateView, R.id.space_status_bar)) != null) {
                                    i = R.id.top_panel;
                                    if (ViewBindings.findChildViewById(inflateView, R.id.top_panel) != null) {
                                        i = R.id.tv_building;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, R.id.tv_building);
                                        if (textView != null) {
                                            i = R.id.tv_date;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.tv_date);
                                            if (textView2 != null) {
                                                i = R.id.tv_estimate;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.tv_estimate);
                                                if (textView3 != null) {
                                                    i = R.id.tv_menu;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.tv_menu);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_shift;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.tv_shift);
                                                        if (textView5 != null) {
                                                            i = R.id.tv_status;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.tv_status);
                                                            if (textView6 != null) {
                                                                i = R.id.tv_title;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.tv_title);
                                                                if (textView7 != null) {
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflateView;
                                                                    // The other twelve checked views go into the binding
                                                                    // in this order: cancel and estimate buttons,
                                                                    // estimate group, close icon, rating bar, then the
                                                                    // building, date, estimate, menu, shift, status and
                                                                    // title text views.
                                                                    this.binding = new LogoutUseCase(materialButton, materialButton2, group, imageView, ratingBar, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                    return inflateView;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so the destroyed view is not held by the field; observers
        // registered in onViewCreated keep the binding they captured.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LogoutUseCase logoutUseCase = this.binding;
        Intrinsics.checkNotNull(logoutUseCase);
        FlagStore.setFlag(false);
        ((ImageView) logoutUseCase.pushState).setOnClickListener(new FoodRecordClickListener(this, 0));
        ((MaterialButton) logoutUseCase.context).setOnClickListener(new FoodRecordClickListener(this, 1));
        ((MaterialButton) logoutUseCase.database).setOnClickListener(new FoodRecordClickListener(this, 2));
        // FoodRecordCallback variant 2 is passed with the activity's back-pressed dispatcher,
        // while variants 0 and 1 serve the dataState and successState observers below.
        fb.h_2.c(requireActivity().getOnBackPressedDispatcher(), q(), new FoodRecordCallback(this, 2));
        i0_2 loadingState = getFoodRecordViewModel().loadingState;
        w0_2 viewLifecycleOwner = q();
        // FoodRecordUpdater variants 0 and 1 receive the binding instance captured when this view
        // was created, together with the fragment.
        FoodRecordUpdater recordObserver = new FoodRecordUpdater(logoutUseCase, this, 0);
        // Each observer is wrapped in DelegatingObserver variant 3 and tied to the owner from q(),
        // so a new set is added on every onViewCreated.
        loadingState.e(viewLifecycleOwner, new DelegatingObserver(recordObserver, 3));
        i0_2 errorState = getFoodRecordViewModel().errorState;
        w0_2 viewLifecycleOwner2 = q();
        FoodRecordUpdater errorObserver = new FoodRecordUpdater(logoutUseCase, this, 1);
        errorState.e(viewLifecycleOwner2, new DelegatingObserver(errorObserver, 3));
        i0_2 dataState = getFoodRecordViewModel().dataState;
        w0_2 viewLifecycleOwner3 = q();
        // Unlike the two FoodRecordUpdater observers, the data and success observers receive only
        // the fragment, not the captured binding.
        FoodRecordCallback dataObserver = new FoodRecordCallback(this, 0);
        dataState.e(viewLifecycleOwner3, new DelegatingObserver(dataObserver, 3));
        i0_2 successState = getFoodRecordViewModel().successState;
        w0_2 viewLifecycleOwner4 = q();
        FoodRecordCallback successObserver = new FoodRecordCallback(this, 1);
        successState.e(viewLifecycleOwner4, new DelegatingObserver(successObserver, 3));
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // The same RecordReviewsViewModel instance serves as error handler here and as base view
        // model in getViewModel.
        return getFoodRecordViewModel();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getFoodRecordViewModel();
    }
}
