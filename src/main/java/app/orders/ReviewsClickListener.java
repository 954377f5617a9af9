/*
 * Routes clicks on the reviews screen by the type given at construction: 0 goes back, 1 opens the
 * target list, 2 and 3 open date and time pickers seeded from the view model, and any other value
 * starts submitting the review. Every branch first requires a non-null view and logs the click
 * under the ReviewsFr tag. Picker results return through ReviewsActionCallback types 3 and 2.
 */
package app.orders;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.coroutine2.CoroutineBody;
import app.ui.helpers.UiHelpers;

import app.coroutine2.CoroutineBody;

import coroutines.BlockingRunner;

import dialogs.ListDialogs;

import java.time.LocalDate;
import java.time.LocalTime;

import java.util.ArrayList;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment;

import support2.NullChecks;

public final class ReviewsClickListener implements View.OnClickListener {
    public final int type;
    public final ReviewsFragment fragment;

    public ReviewsClickListener(ReviewsFragment reviewsFragment, int i2) {
        this.type = i2;
        this.fragment = reviewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ReviewsFr");
                // popBackStack gets e_2.k(fragment) and this screen's destination id
                // R.id.reviewsFragment.
                AppUtilsKt.popBackStack(com.bumptech.glide.e_2.k(this.fragment), R.id.reviewsFragment);
                return;
            case 1:
                {
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "ReviewsFr");
                    // Labels are built in entry order, so list index i matches targets[i].
                    // CoroutineBody is given this same targets array and the fragment.
                    ReviewTarget[] targets = (ReviewTarget[]) ReviewTarget.getEntries().toArray(new ReviewTarget[0]);
                    Fragment fragment = this.fragment;
                    FragmentActivity activity = fragment.requireActivity();
                    ArrayList list = new ArrayList<>(targets.length);
                    for (ReviewTarget target : targets) {
                        String s = fragment.getString(target.getDescriptionStringRes());
                        NullChecks.checkNotNullExpressionValue(s, "getString(...)");
                        list.add(s);
                    }
                    ListDialogs.showListDialog(activity, list, null, null, null, new CoroutineBody(22, targets, fragment), 14);
                    return;
                }
            case 2:
                {
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "ReviewsFr");
                    ReviewsFragment reviewsFragment = this.fragment;
                    FragmentManager childFragmentManager = reviewsFragment.getChildFragmentManager();
                    NullChecks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // The picker starts from the view model's current date, which must be non-null
                    // here or checkNotNull fails. The chosen date goes to ReviewsActionCallback
                    // type 3.
                    Object date = reviewsFragment.getReviewsViewModel().getDate().d();
                    NullChecks.checkNotNull(date);
                    // dateConstraints is read through getValue and cast to the Material date
                    // picker's CalendarConstraints.
                    UiHelpers.showDatePickerDialog(childFragmentManager, (LocalDate) date, null,
                            (com.google.android.material.datepicker.CalendarConstraints) reviewsFragment.dateConstraints.getValue(),
                            new ReviewsActionCallback(reviewsFragment, 3), 10);
                    return;
                }
            case 3:
                {
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "ReviewsFr");
                    ReviewsFragment reviewsFragment = this.fragment;
                    FragmentManager childFragmentManager = reviewsFragment.getChildFragmentManager();
                    NullChecks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // The time picker likewise needs a non-null current time and reports to type
                    // 2.
                    Object time = reviewsFragment.getReviewsViewModel().getTime().d();
                    NullChecks.checkNotNull(time);
                    UiHelpers.showTimePickerDialog(childFragmentManager, (LocalTime) time, null, new ReviewsActionCallback(reviewsFragment, 2), 6);
                    return;
                }
            default:
                {
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "ReviewsFr");
                    ReviewViewModel viewModel = this.fragment.getReviewsViewModel();
                    // ReviewSubmitJob runs in the view model's viewModelScope, so it is tied to
                    // the view model's lifetime rather than to this click or view.
                    BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ReviewSubmitJob(viewModel, null, 11), 3);
                    return;
                }
        }
    }
}
