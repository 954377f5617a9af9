/*
 * Binds the meeting_fragment_confirm_record layout to eighteen single-letter fields plus a
 * ConstraintLayout root. inflate expands the layout and passes its root to bind. bind looks up
 * each child id in a fixed order and assigns the results, in that same order, to fields b through
 * s. An absent id stops binding at once and throws with that id's resource name, so a returned
 * binding has all eighteen fields filled.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

/**
 * Binding for meeting_fragment_confirm_record. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class FragmentMeetingRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout only after all child
   * lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * b through e are the MaterialButtons found at btn_confirm, btn_decline, btn_no_participants and
   * btn_open, in that order.
   */
  @NonNull
  public final MaterialButton b;

  @NonNull
  public final MaterialButton c;

  @NonNull
  public final MaterialButton d;

  @NonNull
  public final MaterialButton e;

  /**
   * f is the ImageView at iv_close, and g is the LinearLayout at no_participants.
   */
  @NonNull
  public final ImageView f;

  @NonNull
  public final LinearLayout g;

  /**
   * h is the SwipeRefreshLayout at refresher, and i is the RecyclerView at rv_participants.
   */
  @NonNull
  public final SwipeRefreshLayout h;

  @NonNull
  public final RecyclerView i;

  /**
   * j and k are the Space views at space_status_bar and space_title.
   */
  @NonNull
  public final Space j;

  @NonNull
  public final Space k;

  /**
   * l is typed as plain View for top_panel, so whatever view class sits at that id passes the
   * lookup without a cast error.
   */
  @NonNull
  public final View l;

  /**
   * m through s are the TextViews at tv_date, tv_link, tv_organizer, tv_participant_label,
   * tv_status, tv_time and tv_title, in that order.
   */
  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  /**
   * The letters follow the argument order b to s, which equals the lookup order in bind. Changing
   * the layout means shifting fields, parameters and lookups together, or the letters map to
   * different ids.
   */
  private FragmentMeetingRecordBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton b, @NonNull final MaterialButton c, @NonNull final MaterialButton d, @NonNull final MaterialButton e, @NonNull final ImageView f, @NonNull final LinearLayout g, @NonNull final SwipeRefreshLayout h, @NonNull final RecyclerView i, @NonNull final Space j, @NonNull final Space k, @NonNull final View l, @NonNull final TextView m, @NonNull final TextView n, @NonNull final TextView o, @NonNull final TextView p, @NonNull final TextView q, @NonNull final TextView r, @NonNull final TextView s) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentMeetingRecordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. Attaching happens
   * through a separate addView, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentMeetingRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.meeting_fragment_confirm_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The label and the local String share the name missingId, which Java allows because labels live
   * in their own namespace. Every break leaves id pointing at the failed lookup.
   */
  @NonNull
  public static FragmentMeetingRecordBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The generic lookup infers MaterialButton from the assignment. A different view class at
      // btn_confirm throws ClassCastException here rather than the missing-view exception.
      final MaterialButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      final MaterialButton c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.btn_no_participants;
      final MaterialButton d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.btn_open;
      final MaterialButton e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.iv_close;
      final ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.no_participants;
      final LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.refresher;
      final SwipeRefreshLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.rv_participants;
      final RecyclerView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      final Space j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.space_title;
      final Space k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.top_panel;
      // Because l is declared as View, this is the one lookup in the block whose class cannot
      // mismatch.
      final View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.tv_date;
      final TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.tv_link;
      final TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.tv_organizer;
      final TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.tv_participant_label;
      final TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.tv_status;
      final TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.tv_time;
      final TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      // Eighteen non-null children plus the cast root; only this path produces a binding.
      return new FragmentMeetingRecordBinding((ConstraintLayout) rootView, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s);
    }
    // Example: if tv_status is absent while btn_confirm through tv_participant_label exist, the
    // message ends in id/tv_status, and tv_time and tv_title are never searched.
    final String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message holds the resource name, so logs show which
    // id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
