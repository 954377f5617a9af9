/*
 * Holds typed references to the views of the fragment_pass_card layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which pass the new root to bind, or calls bind directly on a root that is already
 * inflated. bind resolves fifteen child views by id in a fixed order and fails fast with the
 * resource name of the first one it cannot find. Only when every lookup succeeds does it build the
 * instance, whose fields are final.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

/**
 * Each public field is a child view found by bind. rootView stays private and is reached through
 * getRoot, which narrows the ViewBinding return type to ConstraintLayout.
 */
public final class FragmentPassCardBinding implements ViewBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this constructor, and only after checking every argument for null, so the
   * NonNull annotations hold for each field.
   */
  private FragmentPassCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout firstLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout secondLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.progressBar = progressBar;
    this.secondLayout = secondLayout;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentPassCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout's own root rather
    // than the parent, which bind needs. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_pass_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the result casts it, and must contain all fifteen
   * ids, or an exception is thrown.
   */
  @NonNull
  public static FragmentPassCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the return and reach the error path with id
    // still holding the id that failed. For example, if firstImage is absent, id equals
    // R.id.firstImage when control reaches the throw.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the root is some other view type.
      return new FragmentPassCardBinding((ConstraintLayout) rootView, button, firstImage,
          secondImage, thirdImage, firstLayout, progressBar, secondLayout, scrollView, firstText,
          secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
