/*
 * Gives typed access to the views of the search layout, either by inflating
 * R.layout.fragment_search itself or by wrapping a root the caller already has. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and throws on
 * the first one missing. Otherwise it builds the binding through the private constructor, so every
 * public field is non-null once an instance exists.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final EditText etQuery;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of all the views it references
   * at once.
   */
  @NonNull
  public final Group grpResults;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewEmpty;

  @NonNull
  public final TextView viewHint;

  /**
   * Only bind calls this, after checking every view, so no argument is null here.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSearch,
      @NonNull EditText etQuery, @NonNull Group grpResults, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull ProgressBar progress, @NonNull RecyclerView rv,
      @NonNull Space spacerBottom, @NonNull Space spacerTop, @NonNull View view,
      @NonNull TextView viewEmpty, @NonNull TextView viewHint) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etQuery = etQuery;
    this.grpResults = grpResults;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.progress = progress;
    this.rv = rv;
    this.spacerBottom = spacerBottom;
    this.spacerTop = spacerTop;
    this.view = view;
    this.viewEmpty = viewEmpty;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot stays false,
    // so inflate returns the layout root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etQuery;
      EditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.grpResults;
      Group grpResults = ViewBindings.findChildViewById(rootView, id);
      if (grpResults == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.spacerBottom;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.spacerTop;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      TextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewHint;
      TextView viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // Reached only if every lookup in the block succeeded.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnSearch, etQuery, grpResults,
          ivClear, ivSearch, progress, rv, spacerBottom, spacerTop, view, viewEmpty, viewHint);
    }
    // id holds the id whose lookup returned null. For example, when btnSearch and etQuery exist
    // but grpResults does not, the message names the grpResults resource and no later view is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
