/*
 * Holds typed references to the fifteen child views of the layout two_factor_auth_fragment, rooted
 * at a ConstraintLayout. These are three buttons, two ConstraintLayout Group helpers, a progress
 * view, a refresh container, spacers, a top panel and text views. Callers either inflate that
 * layout through one of the inflate methods, which then call bind, or call bind on a view they
 * inflated themselves. bind checks each required ID in a fixed order and throws, naming the first
 * missing one, before any binding object is created.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.core.ui.custom_view.CircularProgressBar;
import ru.zalvevel.corpapp.R;

public final class FragmentTwoFactorAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancelButton is bound to btn_confirm and confirmButton to btn_decline; bind is the reference
   * for which layout view each field holds.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * contentGroup is bound to group_content and errorGroup to group_no_data.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group errorGroup;

  /**
   * Bound to iv_close.
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * Bound to progress_timer.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final View divider;

  /**
   * These four text views hold tv_no_data, tv_request_message, tv_timer and tv_title, in
   * declaration order.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView messageText;

  private FragmentTwoFactorAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton retryButton, @NonNull Group contentGroup, @NonNull Group errorGroup,
      @NonNull ImageView logoImage, @NonNull CircularProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Space topSpacer,
      @NonNull Space bottomSpacer, @NonNull View divider, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView codeText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.retryButton = retryButton;
    this.contentGroup = contentGroup;
    this.errorGroup = errorGroup;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.codeText = codeText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block exits on the first null lookup with id set to that ID; the shared error
      // path after the block turns it into a resource name.
      id = R.id.btn_confirm;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.group_no_data;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.progress_timer;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_request_message;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Built only after all fifteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentTwoFactorAuthBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, retryButton, contentGroup, errorGroup, logoImage, progressBar, refreshLayout, topSpacer,
          bottomSpacer, divider, titleText, subtitleText, codeText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent. A non-null parent
    // still supplies layout params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.two_factor_auth_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already added to parent.
    return bind(root);
  }
}
