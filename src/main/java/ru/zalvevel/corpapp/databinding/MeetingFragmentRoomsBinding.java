/*
 * Holds typed references to twelve views of the meeting_fragment_rooms layout, plus its
 * ConstraintLayout root. Either inflate overload inflates the layout and hands the root to bind.
 * bind resolves the twelve ids one after another and stops at the first one that is absent to
 * throw; otherwise it builds the binding through the private constructor. Nothing is mutable after
 * construction, so a binding always refers to the tree it was built from, and getRoot gives access
 * to that tree.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.zalvevel.corpapp.R;

/**
 * Binding for meeting_fragment_rooms. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class MeetingFragmentRoomsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView ivCancelSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvParentPlace;

  /**
   * Private, so instances come only from bind; it stores the references as given, and holding the
   * binding keeps every one of these views reachable.
   */
  private MeetingFragmentRoomsBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton btnRetry, @NonNull final EditText etSearch, @NonNull final FloatingActionButton fabAdd, @NonNull final ImageView ivCancelSearch, @NonNull final ImageView ivClearSearch, @NonNull final ImageView ivClose, @NonNull final ImageView ivSearch, @NonNull final RecyclerView rvItems, @NonNull final LinearLayout searchLayout, @NonNull final ProgressBar progressBar, @NonNull final TextView tvError, @NonNull final TextView tvParentPlace) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.etSearch = etSearch;
    this.fabAdd = fabAdd;
    this.ivCancelSearch = ivCancelSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rvItems = rvItems;
    this.searchLayout = searchLayout;
    this.progressBar = progressBar;
    this.tvError = tvError;
    this.tvParentPlace = tvParentPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentRoomsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentRoomsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's type generate layout params
    // for the root, while the adding is left to the step below. inflate then returns the layout's
    // root, not the parent.
    final View root = inflater.inflate(R.layout.meeting_fragment_rooms, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentRoomsBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order of these twelve lookups decides which id is reported when several are absent:
      // the earliest in this sequence wins.
      id = R.id.btn_retry;
      final MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.et_search;
      final EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab_add;
      final FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.iv_cancel_search;
      final ImageView ivCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      final ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      final ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      final ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_items;
      final RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.search_layout;
      final LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      final TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_parent_place;
      final TextView tvParentPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvParentPlace == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new MeetingFragmentRoomsBinding((ConstraintLayout) rootView, btnRetry, etSearch, fabAdd, ivCancelSearch, ivClearSearch, ivClose, ivSearch, rvItems, searchLayout, progressBar, tvError, tvParentPlace);
    }
    // Example: with every view present except tv_error, id holds R.id.tv_error when the block is
    // left. The message therefore names tv_error, and tv_parent_place is never checked.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
