/*
 * Binds the children of an inflated receipts layout whose root is a ConstraintLayout. Only bind is
 * offered, so the caller inflates the layout and passes its root. bind looks up nine required
 * views in a fixed order and throws a NullPointerException naming the first absent one. Otherwise
 * it stores all of them in final fields, and getRoot returns the root it was given.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

public final class FragmentReceiptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final ImageView btnGoHome;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * Bound only as a view; any refresh listener and the spinner state are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final View stub;

  @NonNull
  public final TextView textViewHeader;

  private FragmentReceiptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreate, @NonNull ImageView btnGoHome,
      @NonNull LinearLayout buttonsLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRequests, @NonNull Space space, @NonNull Space space2,
      @NonNull View stub, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnGoHome = btnGoHome;
    this.buttonsLayout = buttonsLayout;
    this.refreshLayout = refreshLayout;
    this.rvRequests = rvRequests;
    this.space = space;
    this.space2 = space2;
    this.stub = stub;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the root's descendants and casts to the local's type on assignment, so a
   * view under a listed id but of a different class throws ClassCastException rather than reaching
   * the error path.
   */
  @NonNull
  public static FragmentReceiptsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order decides the error message: if both btnCreate and stub were absent, only btnCreate
      // would be named, because its check runs first.
      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      ImageView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_requests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ConstraintLayout cast runs last, so a root
      // of another class fails with ClassCastException only after all children were found.
      return new FragmentReceiptsBinding((ConstraintLayout) rootView, btnCreate, btnGoHome,
          buttonsLayout, refreshLayout, rvRequests, space, space2, stub, textViewHeader);
    }
    // For example, a missing rv_requests is reported as ru.zalvevel.corpapp:id/rv_requests.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares no exception and a layout that lacks a view fails at binding
    // time rather than at a later use of the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
