/*
 * Drives a review form: it inflates a fixed layout, checks that every required view exists, and
 * wires those views to a lazily resolved ReviewViewModel. Clicks, rating changes and comment edits
 * go to callback objects that hold this fragment. The model's title, error, date, time, rating,
 * text and attachment streams flow back into the views through observers tied to the view
 * lifecycle. Three activity-result launchers and a file adapter are created once per fragment
 * instance and outlive each view. The binding field is filled in onCreateView, read in
 * onViewCreated and cleared in onDestroyView, so that order must hold.
 */
package ru.zalvevel.corpapp.feature.reviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.time.format.DateTimeFormatter;

import java.io.File;

import kotlin.LazyKt;

import app.util.MiscUtilsKt;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import support2.Reflection;

import milarex.FragmentProviderLambda;

import app.jaltanex.ViewModelStoreProvider;

import app.orders.ReviewViewModel;
import app.orders.ReviewsFragmentBase;
import app.orders.ReviewsSupplier;
import app.orders.ReviewsClickListener;
import app.orders.ReviewsActionCallback;
import app.orders.ReviewsResultCallback;
import app.orders.EstimateChangeListener;
import app.orders.ReviewsTextCallback;
import app.orders.ReviewsBindCallback;
import app.orders.PhotoAdapter;

import app.contracts.ResultContract;

import app.bindings.ScreenBinding;

import app.birthdays.selection.InputTextWatcher;

import app.ui.helpers.UiHelpers;

import app.ui.dialog.FlagStore;

import androidx.core.content.res.ResourcesCompat;

import app.base.ui.BaseErrorHandler;

import app.flow2.BaseViewModel;

import schedule3.ObserverDelegate;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class ReviewsFragment extends ReviewsFragmentBase {

    /**
     * Non-null only from onCreateView until onDestroyView. onViewCreated asserts that it is set,
     * so it must not run unless onCreateView has succeeded.
     */
    public ScreenBinding binding;

    public File photoFile;

    /**
     * Built once in the constructor and reused for every view the fragment creates, so each
     * RecyclerView must let go of it in onDestroyView. Its two callbacks are handed over here and
     * hold this fragment, not any one view.
     */
    public final PhotoAdapter filesAdapter;

    /**
     * Resolves ReviewViewModel on the first getValue call, not at construction time. The owner
     * producer runs without synchronization (LazyThreadSafetyMode.NONE), so the first access has to happen on
     * a single thread.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Prints hours in 24-hour form without a leading zero and minutes padded to two digits, so
     * 9:05 prints as "9:05" and 14:30 as "14:30".
     */
    public final DateTimeFormatter timeFormatter;
    /** The review date picker's bounds: a review is of a past trip, so days after today can't be picked. */
    public final kotlin.Lazy dateConstraints = LazyKt.lazy(() -> new com.google.android.material.datepicker.CalendarConstraints.Builder().setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.now()).build());
    /**
     * All three launchers are registered in the constructor because registerForActivityResult must
     * be called before the fragment is created; registering later, for example from a click
     * handler, throws. Each pairs a ResultContract with the ReviewsResultCallback of the matching
     * index.
     */
    public final ActivityResultLauncher photoLauncher;
    public final ActivityResultLauncher documentLauncher;
    public final ActivityResultLauncher cameraLauncher;

    public ReviewsFragment() {
        // Factory producer for the view model, passed to ViewModelLazy below as its third
        // argument.
        final ReviewsSupplier factoryProducer = new ReviewsSupplier(this, 1);

        final FragmentProviderLambda ownerProducer = new FragmentProviderLambda(14, this);

        // Wraps the owner producer so the owner is looked up once and shared by the store and
        // extras producers below. NONE means no locking, which is why the first access to
        // viewModelDelegate must stay on one thread.
        final kotlin.Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(15, ownerProducer));

        // ViewModelLazy takes the class, a store producer, a factory producer and a
        // creation-extras producer, in that order. Both ViewModelStoreProvider instances read the
        // same owner lazy and differ only by their index.
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewViewModel.class), new ViewModelStoreProvider(owner$delegate, 14), factoryProducer, new ViewModelStoreProvider(owner$delegate, 15));


        timeFormatter = DateTimeFormatter.ofPattern("H:mm");

        // The adapter's callbacks are created here and not in onViewCreated, so they are bound to
        // the fragment rather than to a single view.
        filesAdapter = new PhotoAdapter(new ReviewsActionCallback(this, 0), new ReviewsActionCallback(this, 1));

        ResultContract photoLauncherContract = new ResultContract(3);

        photoLauncher = registerForActivityResult(photoLauncherContract, new ReviewsResultCallback(this, 0));

        ResultContract documentLauncherContract = new ResultContract(5);

        this.documentLauncher = registerForActivityResult(documentLauncherContract, new ReviewsResultCallback(this, 1));

        ResultContract cameraLauncherContract = new ResultContract(1);

        cameraLauncher = registerForActivityResult(cameraLauncherContract, new ReviewsResultCallback(this, 2));
    }

    /**
     * The first call resolves the view model through viewModelDelegate, and later calls return the
     * same instance. getViewModel and getErrorHandler also go through here.
     */
    public final ReviewViewModel getReviewsViewModel() {
        return (ReviewViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated and then searched for each required view in turn. None of the
        // found views is used unless every lookup succeeds.
        View rootView = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.reviews_fragment, container);
        // i always holds the id being looked up, so when a lookup returns null the exception at
        // the end names exactly that view. For example, a layout without btn_send reports
        // btn_send, not btn_date.
        int i = R.id.btn_date;
        MaterialButton btnDate = (MaterialButton) ViewFinder.find(rootView, R.id.btn_date);
        if (btnDate != null) {
            i = R.id.btn_send;
            MaterialButton btnSend = (MaterialButton) ViewFinder.find(rootView, R.id.btn_send);
            if (btnSend != null) {
                i = R.id.btn_time;
                MaterialButton btnTime = (MaterialButton) ViewFinder.find(rootView, R.id.btn_time);
                if (btnTime != null) {
                    i = R.id.card_theme;
                    MaterialCardView cardTheme = (MaterialCardView) ViewFinder.find(rootView, R.id.card_theme);
                    if (cardTheme != null) {
                        i = R.id.et_comment;
                        TextInputEditText etComment = (TextInputEditText) ViewFinder.find(rootView, R.id.et_comment);
                        if (etComment != null) {
                            i = R.id.group_comment_and_files;
                            Group groupCommentAndFiles = (Group) ViewFinder.find(rootView, R.id.group_comment_and_files);
                            if (groupCommentAndFiles != null) {
                                i = R.id.group_datetime_and_estimate;
                                Group groupDatetimeAndEstimate = (Group) ViewFinder.find(rootView, R.id.group_datetime_and_estimate);
                                if (groupDatetimeAndEstimate != null) {
                                    i = R.id.input_comment;
                                    TextInputLayout inputComment = (TextInputLayout) ViewFinder.find(rootView, R.id.input_comment);
                                    if (inputComment != null) {
                                        i = R.id.iv_back;
                                        ImageView ivBack = (ImageView) ViewFinder.find(rootView, R.id.iv_back);
                                        if (ivBack != null) {
                                            i = R.id.rb_estimate;
                                            RatingBar rbEstimate = (RatingBar) ViewFinder.find(rootView, R.id.rb_estimate);
                                            if (rbEstimate != null) {
                                                i = R.id.rv_files;
                                                RecyclerView rvFiles = (RecyclerView) ViewFinder.find(rootView, R.id.rv_files);
                                                if (rvFiles != null) {
                                                    // scroll_view, the two spaces, top_panel,
                                                    // tv_estimate_label and tv_wishes_label must still
                                                    // be present. A layout that lacks any of them fails
                                                    // here, even though ScreenBinding does not receive
                                                    // them.
                                                    i = R.id.scroll_view;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewFinder.find(rootView, R.id.scroll_view);
                                                    if (scrollView != null) {
                                                        i = R.id.space_status_bar;
                                                        Space spaceStatusBar = (Space) ViewFinder.find(rootView, R.id.space_status_bar);
                                                        if (spaceStatusBar != null) {
                                                            i = R.id.space_title;
                                                            Space spaceTitle = (Space) ViewFinder.find(rootView, R.id.space_title);
                                                            if (spaceTitle != null) {
                                                                i = R.id.top_panel;
                                                                View topPanel = ViewFinder.find(rootView, R.id.top_panel);
                                                                if (topPanel != null) {
                                                                    i = R.id.tv_datetime_label;
                                                                    TextView tvDatetimeLabel = (TextView) ViewFinder.find(rootView, R.id.tv_datetime_label);
                                                                    if (tvDatetimeLabel != null) {
                                                                        i = R.id.tv_estimate_label;
                                                                        TextView tvEstimateLabel = (TextView) ViewFinder.find(rootView, R.id.tv_estimate_label);
                                                                        if (tvEstimateLabel != null) {
                                                                            i = R.id.tv_make_review;
                                                                            TextView tvMakeReview = (TextView) ViewFinder.find(rootView, R.id.tv_make_review);
                                                                            if (tvMakeReview != null) {
                                                                                i = R.id.tv_theme;
                                                                                TextView tvTheme = (TextView) ViewFinder.find(rootView, R.id.tv_theme);
                                                                                if (tvTheme != null) {
                                                                                    i = R.id.tv_title;
                                                                                    TextView tvTitle = (TextView) ViewFinder.find(rootView, R.id.tv_title);
                                                                                    if (tvTitle != null) {
                                                                                        i = R.id.tv_wishes;
                                                                                        TextView tvWishes = (TextView) ViewFinder.find(rootView, R.id.tv_wishes);
                                                                                        if (tvWishes != null) {
                                                                                            i = R.id.tv_wishes_label;
                                                                                            TextView tvWishesLabel = (TextView) ViewFinder.find(rootView, R.id.tv_wishes_label);
                                                                                            if (tvWishesLabel != null) {
                                                                                                // The root of the layout must be a ConstraintLayout.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                                // Fifteen views are handed over in this order, and
                                                                                                // ScreenBinding exposes them under its own field
                                                                                                // names, which onViewCreated reads.
                                                                                                this.binding = new ScreenBinding(btnDate, btnSend, btnTime, cardTheme, etComment, groupCommentAndFiles, groupDatetimeAndEstimate, inputComment, ivBack, rbEstimate, rvFiles, tvDatetimeLabel, tvMakeReview, tvTheme, tvWishes);
                                                                                                return rootView;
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A local copy is kept so the callbacks below capture this binding instance instead of
        // reading the field, which onDestroyView sets to null.
        final ScreenBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        FlagStore.setFlag(false);
        // The casts below assume ScreenBinding keeps the rating bar in secondaryContent, the comment
        // field in mainContent and a button in actionView. A different field order would fail with
        // ClassCastException.
        binding.arrowIcon.setOnClickListener(new ReviewsClickListener(this, 0));
        binding.cardView.setOnClickListener(new ReviewsClickListener(this, 1));
        binding.primaryButton.setOnClickListener(new ReviewsClickListener(this, 2));
        ((MaterialButton) binding.actionView).setOnClickListener(new ReviewsClickListener(this, 3));
        ((RatingBar) binding.secondaryContent).setOnRatingBarChangeListener(new EstimateChangeListener(this));
        ((TextInputEditText) binding.mainContent).addTextChangedListener(new InputTextWatcher(9, this, binding));
        // The click listeners differ only by the index passed with this fragment, so that index
        // alone selects what each view's click does.
        binding.secondaryButton.setOnClickListener(new ReviewsClickListener(this, 4));

        RecyclerView listView = binding.list;
        // Fails early when the fragment is not attached to a context.
        requireContext();
        // Four columns, so attachments 1 to 4 fill the first row and the fifth starts the second.
        // The fragment-wide filesAdapter is reattached to each new RecyclerView.
        listView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        listView.setAdapter(filesAdapter);


        final TextView linkView = (TextView) binding.bottomView;
        final String text = getString(R.string.reviews_support_feedback_message_clickable);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");

        // The support message is shown with its clickable part tinted by the theme's colorPrimary
        // and set in the semi-bold font. The ReviewsSupplier with index 0 is what linkifyText is
        // given for that part.
        UiHelpers.linkifyText(linkView, text, UiHelpers.resolveThemeColor(requireContext(), R.attr.colorPrimary), ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold), new ReviewsSupplier(this, 0), 20);

        // Every observer is registered against the view lifecycle owner rather than the fragment,
        // so the registrations follow each view and not the fragment's whole life. Each callback
        // is wrapped in ObserverDelegate with the same value 8.
        getReviewsViewModel().getTitle().observe(getViewLifecycleOwner(), new ObserverDelegate(new ReviewsTextCallback(binding, 0), 8));

        getReviewsViewModel().getError().observe(getViewLifecycleOwner(), new ObserverDelegate(new ReviewsBindCallback(binding, this, 0), 8));

        getReviewsViewModel().getDate().observe(getViewLifecycleOwner(), new ObserverDelegate(new ReviewsBindCallback(binding, this, 1), 8));

        getReviewsViewModel().getTime().observe(getViewLifecycleOwner(), new ObserverDelegate(new ReviewsBindCallback(binding, this, 2), 8));

        getReviewsViewModel().getRating().observe(getViewLifecycleOwner(), new ObserverDelegate(new ReviewsBindCallback(binding, this, 3), 8));

        getReviewsViewModel().getText().observe(getViewLifecycleOwner(), new ObserverDelegate(new ReviewsTextCallback(binding, 1), 8));

        // Unlike the other observers, this callback holds the fragment instead of the binding.
        getReviewsViewModel().getAttachments().observe(getViewLifecycleOwner(), new ObserverDelegate(new ReviewsActionCallback(this, 5), 8));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view, so it is detached here to drop the destroyed
        // RecyclerView. This has to happen before the binding is cleared, because the list is
        // reached through the binding.
        this.binding.list.setAdapter(null);
        this.binding = null;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // ReviewViewModel serves as both the base view model and the error handler, so both
        // getters return the one lazily resolved instance.
        return getReviewsViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getReviewsViewModel();
    }
}
