/*
 * Holds typed references to nine views of the meeting_fragment_schedule layout, among them two
 * RecyclerViews, a ConstraintLayout Group and a ProgressBar, plus the ConstraintLayout root.
 * inflate inflates the layout and calls bind. bind resolves the nine ids in order and either
 * builds the binding or throws, naming the first id it could not find. A caller holding an already
 * inflated view can call bind directly and skip inflate.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

/**
 * Binding for meeting_fragment_schedule. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class MeetingFragmentScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final MaterialButton btnLoad;

  @NonNull
  public final LinearLayout containerError;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references, which are separate views in the same ConstraintLayout.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvDateItems;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is bind, after all nine lookups succeeded.
   */
  private MeetingFragmentScheduleBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton btnCreate, @NonNull final MaterialButton btnLoad, @NonNull final LinearLayout containerError, @NonNull final Group groupContent, @NonNull final ImageView ivClose, @NonNull final ProgressBar loadProgress, @NonNull final RecyclerView rvCalendar, @NonNull final RecyclerView rvDateItems, @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnLoad = btnLoad;
    this.containerError = containerError;
    this.groupContent = groupContent;
    this.ivClose = ivClose;
    this.loadProgress = loadProgress;
    this.rvCalendar = rvCalendar;
    this.rvDateItems = rvDateItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentScheduleBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent type to build params from
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentScheduleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is not forwarded; the parent is used only for layout params, and the view is
    // added afterwards if asked.
    final View root = inflater.inflate(R.layout.meeting_fragment_schedule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentScheduleBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_create;
      final MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_load;
      final MaterialButton btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.container_error;
      final LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.group_content;
      final Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      final ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.load_progress;
      final ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      final RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_date_items;
      final RecyclerView rvDateItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDateItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MeetingFragmentScheduleBinding((ConstraintLayout) rootView, btnCreate, btnLoad, containerError, groupContent, ivClose, loadProgress, rvCalendar, rvDateItems, tvTitle);
    }
    // Example: if btn_create and btn_load exist but container_error does not, id is
    // R.id.container_error here. Its resource name is appended to the message, and the remaining
    // six ids are not looked up.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
