/*
 * Gives typed access to the views of the greeting card image picker layout, either by inflating
 * R.layout.fragment_select_greeting_card_image or by wrapping an existing root. Both inflate
 * overloads funnel into bind. bind looks up each required child by id in a fixed order, throws as
 * soon as one is missing, and otherwise builds the binding through the private constructor. As a
 * result, every public field of an instance is non-null.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSelectGreetingCardImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnReset;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so toggling
   * it shows or hides them together.
   */
  @NonNull
  public final Group grpImages;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewDescription;

  @NonNull
  public final TextView viewEmpty;

  @NonNull
  public final TextView viewTitle;

  /**
   * Reached only from bind after every lookup succeeded, so all arguments are non-null.
   */
  private FragmentSelectGreetingCardImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnReset, @NonNull Group grpImages,
      @NonNull ImageView ivPreview, @NonNull ProgressBar progress, @NonNull RecyclerView rvImages,
      @NonNull Space spacerBottom, @NonNull Space spacerTop, @NonNull View view,
      @NonNull TextView viewDescription, @NonNull TextView viewEmpty, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnReset = btnReset;
    this.grpImages = grpImages;
    this.ivPreview = ivPreview;
    this.progress = progress;
    this.rvImages = rvImages;
    this.spacerBottom = spacerBottom;
    this.spacerTop = spacerTop;
    this.view = view;
    this.viewDescription = viewDescription;
    this.viewEmpty = viewEmpty;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGreetingCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGreetingCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while attachToRoot stays false, so the returned
    // view is the layout root itself, as bind requires.
    View root = inflater.inflate(R.layout.fragment_select_greeting_card_image, parent, false);
    // Attachment happens manually after inflation; passing true with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGreetingCardImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.grpImages;
      Group grpImages = ViewBindings.findChildViewById(rootView, id);
      if (grpImages == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.spacerTop;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDescription;
      TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.viewNoImages;
      TextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block.
      return new FragmentSelectGreetingCardImageBinding((ConstraintLayout) rootView, btnDone,
          btnReset, grpImages, ivPreview, progress, rvImages, spacerBottom, spacerTop, view,
          viewDescription, viewEmpty, viewTitle);
    }
    // id is the first id whose lookup returned null. For example, if btnDone and btnReset exist
    // but grpImages does not, id is R.id.grpImages and the message carries that resource's full
    // name; the remaining views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
