package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

/**
 * Binding for restaurant_fragment_record. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class RestaurantFragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEstimate;

  @NonNull
  public final Group groupEstimate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceNavigationBar;

  private RestaurantFragmentRecordBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton btnEstimate, @NonNull final Group groupEstimate, @NonNull final ImageView ivClose, @NonNull final SwipeRefreshLayout refresher, @NonNull final RecyclerView rvItems, @NonNull final Space spaceBottom, @NonNull final Space spaceNavigationBar) {
    this.rootView = rootView;
    this.btnEstimate = btnEstimate;
    this.groupEstimate = groupEstimate;
    this.ivClose = ivClose;
    this.refresher = refresher;
    this.rvItems = rvItems;
    this.spaceBottom = spaceBottom;
    this.spaceNavigationBar = spaceNavigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantFragmentRecordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantFragmentRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.restaurant_fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantFragmentRecordBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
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

      return new RestaurantFragmentRecordBinding((ConstraintLayout) rootView, btnEstimate, groupEstimate, ivClose, refresher, rvItems, spaceBottom, spaceNavigationBar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
