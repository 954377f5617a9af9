/*
 * Inflates R.layout.activity_main, a ConstraintLayout, and binds eleven of its children plus the
 * root into fields. bind checks the children one by one in field order inside a labeled block,
 * keeping the current id in a local so the first missing view can be named in a
 * NullPointerException. contentLayout is not looked up but is the root itself. The binding is
 * created only after every lookup succeeds, so all public fields are non-null once it exists.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvevel.corpapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivEvents;

  @NonNull
  public final ImageView ivExtra;

  @NonNull
  public final ImageView ivStat;

  /**
   * Holds the view with id nav_host_main, a FragmentContainerView inside the root layout.
   */
  @NonNull
  public final FragmentContainerView navHostMain;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvUnreadExtraCount;

  private ActivityMainBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier barrier, @NonNull final View bottomPanel,
      @NonNull final ImageView ivContacts, @NonNull final ImageView ivEvents,
      @NonNull final ImageView ivExtra, @NonNull final ImageView ivStat,
      @NonNull final FragmentContainerView navHostMain,
      @NonNull final ConstraintLayout contentLayout, @NonNull final Space startSpace,
      @NonNull final Space endSpace, @NonNull final View separator,
      @NonNull final TextView tvUnreadExtraCount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomPanel = bottomPanel;
    this.ivContacts = ivContacts;
    this.ivEvents = ivEvents;
    this.ivExtra = ivExtra;
    this.ivStat = ivStat;
    this.navHostMain = navHostMain;
    this.contentLayout = contentLayout;
    this.startSpace = startSpace;
    this.endSpace = endSpace;
    this.separator = separator;
    this.tvUnreadExtraCount = tvUnreadExtraCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    // Creates a detached view with no parent; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the parent, when present, only provides layout params; the flag
    // below adds the view and throws NullPointerException if true while parent is null.
    final View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one breaks out with id still set to that
    // view's id. Only that view is named, even if later ones are also missing. For example, if
    // iv_contacts is present but iv_events is absent, the message names iv_events.
    missingId: {
      id = R.id.barrier;
      final Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      final View bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      final ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_events;
      final ImageView ivEvents = ViewBindings.findChildViewById(rootView, id);
      if (ivEvents == null) {
        break missingId;
      }

      id = R.id.iv_extra;
      final ImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.iv_stat;
      final ImageView ivStat = ViewBindings.findChildViewById(rootView, id);
      if (ivStat == null) {
        break missingId;
      }

      id = R.id.nav_host_main;
      final FragmentContainerView navHostMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostMain == null) {
        break missingId;
      }

      // The root is reused here instead of being found by id, so id is left unchanged and a later
      // miss still reports the right view. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException and no view name is reported.
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.start_space;
      final Space startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.end_space;
      final Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.separator;
      final View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_unread_extra_count;
      final TextView tvUnreadExtraCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadExtraCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast again for the
      // rootView field, so rootView and contentLayout are the same view.
      return new ActivityMainBinding((ConstraintLayout) rootView, barrier, bottomPanel, ivContacts, ivEvents, ivExtra, ivStat, navHostMain, contentLayout, startSpace, endSpace, separator, tvUnreadExtraCount);
    }
    // getResourceName converts the id left from the failed lookup into its resource name. For
    // example, if only tv_unread_extra_count is absent, the ten views found before it are
    // discarded and the message names tv_unread_extra_count.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
