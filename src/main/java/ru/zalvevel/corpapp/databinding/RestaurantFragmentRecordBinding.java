/*
 * Holds typed references to 23 views of the restaurant_fragment_record layout, plus its
 * ConstraintLayout root. Among them are a SwipeRefreshLayout, a RecyclerView, a Group, two Space
 * views, a MaterialCardView, a RatingBar and many TextViews. inflate inflates the layout, adds it
 * to a parent if asked, and passes the root to bind. bind checks the ids one at a time in a fixed
 * order and leaves at the first absent one to throw with its resource name. Otherwise it passes
 * all 23 views to the private constructor, which stores them in final fields that never change
 * afterwards.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.zalvevel.corpapp.R;

/**
 * Binding for restaurant_fragment_record. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class RestaurantFragmentRecordBinding implements ViewBinding {
  /**
   * Private, typed as ConstraintLayout so getRoot can narrow ViewBinding's View return type; it is
   * the same view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEstimate;

  /**
   * A ConstraintLayout Group has no content of its own: visibility set on it is applied to the
   * views it references in the same ConstraintLayout.
   */
  @NonNull
  public final Group groupEstimate;

  @NonNull
  public final ImageView ivClose;

  /**
   * The SwipeRefreshLayout is resolved from the root like any other view, not searched from
   * inside, and rvItems is likewise found from the root wherever it sits in the tree.
   */
  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Space views take up room in the layout but draw nothing, so these two only affect spacing.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceNavigationBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView commentCard;

  @NonNull
  public final TextView readyTimeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView placeAndPaymentText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingText;

  /**
   * Takes the root plus 23 child views. bind passes them by position, and since many share the
   * TextView type, swapping two arguments would still compile yet put the wrong views in the
   * fields.
   */
  private RestaurantFragmentRecordBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton btnEstimate, @NonNull final Group groupEstimate, @NonNull final ImageView ivClose, @NonNull final SwipeRefreshLayout refresher, @NonNull final RecyclerView rvItems, @NonNull final Space spaceBottom, @NonNull final Space spaceNavigationBar, @NonNull final TextView titleText, @NonNull final MaterialCardView commentCard, @NonNull final TextView readyTimeText, @NonNull final TextView statusText, @NonNull final TextView dateText, @NonNull final TextView numberText, @NonNull final TextView placeAndPaymentText, @NonNull final TextView noteText, @NonNull final LinearLayout noteContainer, @NonNull final TextView createdAtText, @NonNull final LinearLayout commentContainer, @NonNull final TextView commentText, @NonNull final ImageView ivQr, @NonNull final TextView totalText, @NonNull final RatingBar ratingBar, @NonNull final TextView ratingText) {
    this.rootView = rootView;
    this.btnEstimate = btnEstimate;
    this.groupEstimate = groupEstimate;
    this.ivClose = ivClose;
    this.refresher = refresher;
    this.rvItems = rvItems;
    this.spaceBottom = spaceBottom;
    this.spaceNavigationBar = spaceNavigationBar;
    this.titleText = titleText;
    this.commentCard = commentCard;
    this.readyTimeText = readyTimeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.numberText = numberText;
    this.placeAndPaymentText = placeAndPaymentText;
    this.noteText = noteText;
    this.noteContainer = noteContainer;
    this.createdAtText = createdAtText;
    this.commentContainer = commentContainer;
    this.commentText = commentText;
    this.ivQr = ivQr;
    this.totalText = totalText;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, either the view inflate produced or the one passed
    // to bind; nothing here re-inflates.
    return rootView;
  }

  @NonNull
  public static RestaurantFragmentRecordBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent leaves the root without parent-built layout params, so the layout_ attributes
    // on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantFragmentRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only to build layout params, with attach false; inflate then returns
    // the layout's root, which is what bind receives.
    final View root = inflater.inflate(R.layout.restaurant_fragment_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; inflate calls it for fresh views, and code
   * holding an existing tree can call it directly.
   */
  @NonNull
  public static RestaurantFragmentRecordBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // When several ids are absent, the earliest in this sequence is the one reported, so the
      // message can hide later gaps.
      id = R.id.btn_estimate;
      final MaterialButton btnEstimate = ViewBindings.findChildViewById(rootView, id);
      if (btnEstimate == null) {
        break missingId;
      }

      id = R.id.group_estimate;
      final Group groupEstimate = ViewBindings.findChildViewById(rootView, id);
      if (groupEstimate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      final ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresher;
      final SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.rv_items;
      final RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // Even the two Space views are required: a layout variant without them makes bind throw.
      id = R.id.space_bottom;
      final Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_navigation_bar;
      final Space spaceNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceNavigationBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.comment_card;
      final MaterialCardView commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.ready_time_text;
      final TextView readyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (readyTimeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      final TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.date_text;
      final TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.number_text;
      final TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.place_and_payment_text;
      final TextView placeAndPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (placeAndPaymentText == null) {
        break missingId;
      }

      id = R.id.note_text;
      final TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.note_container;
      final LinearLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.created_at_text;
      final TextView createdAtText = ViewBindings.findChildViewById(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.comment_container;
      final LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_text;
      final TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      final ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.total_text;
      final TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      final RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_text;
      final TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; a root of another class fails on the
      // cast with ClassCastException rather than the missing-view message.
      return new RestaurantFragmentRecordBinding((ConstraintLayout) rootView, btnEstimate, groupEstimate, ivClose, refresher, rvItems, spaceBottom, spaceNavigationBar, titleText, commentCard, readyTimeText, statusText, dateText, numberText, placeAndPaymentText, noteText, noteContainer, createdAtText, commentContainer, commentText, ivQr, totalText, ratingBar, ratingText);
    }
    // Example: if everything up to title_text exists but comment_card is missing, id holds
    // R.id.comment_card. getResourceName turns it into a name of the form package:id/comment_card,
    // and the fourteen lookups after it are skipped.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
