/*
 * Wraps an already inflated reviews layout so that callers reach its views through typed final
 * fields instead of repeated lookups. The static bind method is the only way to build an instance.
 * It looks up each required child of the given root by id in a fixed order, stops at the first one
 * that is absent and throws. Otherwise it passes every view to the private constructor, so each
 * public field is non-null for the life of the binding. There is no inflate method here, so
 * callers inflate the layout themselves and hand its root to bind.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zalvevel.corpapp.R;

public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addReviewButton;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialCardView cardNewReview;

  @NonNull
  public final TextInputEditText etReviewText;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that whole set of views together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupStatsContent;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewAuthor;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final TextView viewDate;

  @NonNull
  public final TextView viewRating;

  @NonNull
  public final TextView viewReview;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null; no check is repeated here.
   */
  private FragmentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addReviewButton, @NonNull MaterialButton backButton,
      @NonNull MaterialButton btnRetry, @NonNull MaterialCardView cardNewReview,
      @NonNull TextInputEditText etReviewText, @NonNull Group groupEmpty,
      @NonNull Group groupStatsContent, @NonNull TextInputLayout inputLayout,
      @NonNull ImageView ivState, @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull Space spacer, @NonNull View view,
      @NonNull TextView viewAuthor, @NonNull TextView viewCount, @NonNull TextView viewDate,
      @NonNull TextView viewRating, @NonNull TextView viewReview, @NonNull TextView viewSubtitle,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.addReviewButton = addReviewButton;
    this.backButton = backButton;
    this.btnRetry = btnRetry;
    this.cardNewReview = cardNewReview;
    this.etReviewText = etReviewText;
    this.groupEmpty = groupEmpty;
    this.groupStatsContent = groupStatsContent;
    this.inputLayout = inputLayout;
    this.ivState = ivState;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.view = view;
    this.viewAuthor = viewAuthor;
    this.viewCount = viewCount;
    this.viewDate = viewDate;
    this.viewRating = viewRating;
    this.viewReview = viewReview;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnAddReview;
      // findChildViewById returns null rather than throwing when no matching view exists under
      // rootView; the break below turns that null into the error raised after the block.
      MaterialButton addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardNewReview;
      MaterialCardView cardNewReview = ViewBindings.findChildViewById(rootView, id);
      if (cardNewReview == null) {
        break missingId;
      }

      id = R.id.etReviewText;
      TextInputEditText etReviewText = ViewBindings.findChildViewById(rootView, id);
      if (etReviewText == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupStatsContent;
      Group groupStatsContent = ViewBindings.findChildViewById(rootView, id);
      if (groupStatsContent == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewAuthor;
      TextView viewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthor == null) {
        break missingId;
      }

      id = R.id.viewCount;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.viewDate;
      TextView viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.viewRating;
      TextView viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewReview = ViewBindings.findChildViewById(rootView, id);
      if (viewReview == null) {
        break missingId;
      }

      id = R.id.viewReviewsSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewReviewsTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when none of the lookups above broke out of the block, so every argument
      // passed here is non-null.
      return new FragmentReviewsBinding((ConstraintLayout) rootView, addReviewButton, backButton,
          btnRetry, cardNewReview, etReviewText, groupEmpty, groupStatsContent, inputLayout, ivState,
          ratingBar, recyclerView, scrollView, spacer, view, viewAuthor, viewCount, viewDate,
          viewRating, viewReview, viewSubtitle, viewTitle);
    }
    // Only reached through a break, so id still holds the last id tried. For example, if
    // btnAddReview and btnBack are found but btnRetry is not, id is R.id.btnRetry and the message
    // ends with its full resource name in package:type/entry form. Views later in the sequence are
    // never looked up, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, makes a layout that lacks a
    // required view fail at bind time rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
