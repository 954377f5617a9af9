/*
 * Gives typed access to the views of the share screen layout. It can inflate
 * R.layout.fragment_share under a parent or wrap an existing root through bind, which is also
 * where inflate ends. bind looks up each required child by id in a fixed order, throws on the
 * first one missing, and otherwise builds the binding through the private constructor. Every
 * public field is therefore non-null once an instance exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import ru.zalvevel.corpapp.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final MaterialButton btnShareUrl;

  /**
   * A MaterialButtonToggleGroup, which keeps the checked state of the MaterialButtons it contains.
   */
  @NonNull
  public final MaterialButtonToggleGroup groupType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewTitle;

  /**
   * Only bind calls this, after checking every view against null, so no check is repeated here.
   */
  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton sendButton,
      @NonNull MaterialButton shareButton, @NonNull MaterialButtonToggleGroup shareOptionsGroup,
      @NonNull ImageView shareQrImage, @NonNull ImageView shareTypeColor,
      @NonNull NestedScrollView scrollView, @NonNull Space spacerBottom, @NonNull View view,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sendButton = sendButton;
    this.btnShareUrl = shareButton;
    this.groupType = shareOptionsGroup;
    this.ivClose = shareQrImage;
    this.ivQrCode = shareTypeColor;
    this.scrollView = scrollView;
    this.spacerBottom = spacerBottom;
    this.view = view;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareOptionsGroup;
      MaterialButtonToggleGroup shareOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsGroup == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView shareQrImage = ViewBindings.findChildViewById(rootView, id);
      if (shareQrImage == null) {
        break missingId;
      }

      id = R.id.shareTypeColor;
      ImageView shareTypeColor = ViewBindings.findChildViewById(rootView, id);
      if (shareTypeColor == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spacerTop;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new FragmentShareBinding((ConstraintLayout) rootView, cancelButton, sendButton,
          shareButton, shareOptionsGroup, shareQrImage, shareTypeColor, scrollView, spacerBottom,
          view, viewTitle);
    }
    // id is the first id whose lookup returned null. For example, with cancelButton and sendButton
    // present but shareButton absent, id is R.id.shareButton and the message names that resource;
    // later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
