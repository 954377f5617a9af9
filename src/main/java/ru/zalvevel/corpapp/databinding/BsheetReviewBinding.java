/*
 * View binding for the review bottom sheet: a title, a rating bar with its label, a comment field,
 * a list and a send button under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up every child by id before building the binding.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zalvevel.corpapp.R;

/**
 * Binding for reviews_bsheet_review. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class BsheetReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.btn_send. commentLayout, ratingBar and itemsList are likewise found by ids with
   * other names: input_comment, rb_estimate and rv_files.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView tvEstimateLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every view has been found.
   */
  private BsheetReviewBinding(@NonNull final LinearLayout rootView, @NonNull final MaterialButton actionButton, @NonNull final TextInputEditText etComment, @NonNull final TextInputLayout commentLayout, @NonNull final RatingBar ratingBar, @NonNull final RecyclerView itemsList, @NonNull final TextView tvEstimateLabel, @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.etComment = etComment;
    this.commentLayout = commentLayout;
    this.ratingBar = ratingBar;
    this.itemsList = itemsList;
    this.tvEstimateLabel = tvEstimateLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsheetReviewBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsheetReviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated detached and then added by hand, so passing attachToParent as true
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.reviews_bsheet_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsheetReviewBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each id is set before its lookup. An assignment moved after its lookup would make the
    // exception name the previous view.
    missingId: {
      id = R.id.btn_send;
      final MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.et_comment;
      final TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.input_comment;
      final TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.rb_estimate;
      final RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_files;
      final RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.tv_estimate_label;
      final TextView tvEstimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must also be a LinearLayout, or
      // this cast throws.
      return new BsheetReviewBinding((LinearLayout) rootView, actionButton, etComment, commentLayout, ratingBar, itemsList, tvEstimateLabel, tvTitle);
    }
    // getResourceName returns the full name, so a missing et_comment is reported as
    // "<package>:id/et_comment".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
