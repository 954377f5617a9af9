/*
 * Gives typed access to the views of the item_notifications_group layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up one ImageView and five TextViews by
 * id in a fixed order and then calls the private constructor, so a binding exists only once every
 * lookup has succeeded. The fields are final and set once there, and getRoot returns the same root
 * view that bind received.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvevel.corpapp.R;

/**
 * Binding for item_notifications_group. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class ItemNotificationsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemoved;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNotifMessage;

  @NonNull
  public final TextView tvNotifTitle;

  @NonNull
  public final TextView tvTime;

  private ItemNotificationsGroupBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView ivRemoved, @NonNull final TextView tvBadge, @NonNull final TextView tvGroupName, @NonNull final TextView tvNotifMessage, @NonNull final TextView tvNotifTitle, @NonNull final TextView tvTime) {
    this.rootView = rootView;
    this.ivRemoved = ivRemoved;
    this.tvBadge = tvBadge;
    this.tvGroupName = tvGroupName;
    this.tvNotifMessage = tvNotifMessage;
    this.tvNotifTitle = tvNotifTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsGroupBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_notifications_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, since this call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsGroupBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_removed;
      final ImageView ivRemoved = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoved == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      final TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      final TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_notif_message;
      final TextView tvNotifMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifMessage == null) {
        break missingId;
      }

      id = R.id.tv_notif_title;
      final TextView tvNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      final TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the given view is not a ConstraintLayout.
      return new ItemNotificationsGroupBinding((ConstraintLayout) rootView, ivRemoved, tvBadge, tvGroupName, tvNotifMessage, tvNotifTitle, tvTime);
    }
    // Example: if iv_removed is found but tv_badge is not, id still holds R.id.tv_badge here. The
    // message then ends with a name of the form package:id/tv_badge, and the four views after it
    // are never looked up.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
