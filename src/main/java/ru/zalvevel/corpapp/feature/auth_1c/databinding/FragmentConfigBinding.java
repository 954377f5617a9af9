/*
 * Inflates or wraps the a1c_fragment_config layout and holds typed references to its views. Both
 * inflate forms build the view tree without attaching it, optionally add it to the parent, and
 * then pass the root to bind. bind looks up seven children by id in a fixed order and creates the
 * binding only when all of them are found. getRoot returns the same root, already cast to
 * ConstraintLayout.
 */
package ru.zalvevel.corpapp.feature.auth_1c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

/**
 * Binding for a1c_fragment_config. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class FragmentConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceStatusBar;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final View topPanel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded.
   */
  private FragmentConfigBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton button, @NonNull final ImageView icon, @NonNull final RecyclerView recyclerView, @NonNull final Space spaceStatusBar, @NonNull final Space spaceTitle, @NonNull final View topPanel, @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.spaceStatusBar = spaceStatusBar;
    this.spaceTitle = spaceTitle;
    this.topPanel = topPanel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A given parent only supplies the layout params for the root here. Attaching is done
    // separately by addView, so bind receives the same root either way.
    final View root = inflater.inflate(R.layout.a1c_fragment_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the view that was
    // missing. Example: if rv_bases is absent, the button and icon are found, the third lookup
    // breaks, and the message ends with a resource name of the form package:id/rv_bases.
    missingId: {
      // Field names follow the view's role rather than its id: btn_send becomes button and
      // iv_close becomes icon.
      id = R.id.btn_send;
      final MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rv_bases;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      final Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.space_title;
      final Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.top_panel;
      // Typed as plain View, so a view of any class with this id matches.
      final View topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException if the layout's root is not a
      // ConstraintLayout. That error is separate from the missing-view exception below.
      return new FragmentConfigBinding((ConstraintLayout) rootView, button, icon, recyclerView, spaceStatusBar, spaceTitle, topPanel, tvTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, even though
    // nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
