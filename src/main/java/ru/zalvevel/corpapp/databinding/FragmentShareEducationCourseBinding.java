/*
 * Binds the share-course layout's children to typed fields so callers can reach them without
 * repeated lookups. bind takes an already inflated root, finds eight required descendants by id
 * and passes them with the root to the private constructor, which only stores them. All fields are
 * final, so one binding mirrors one view tree. A missing child or a root that is not a
 * ConstraintLayout ends with an exception, never a partial binding.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentShareEducationCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Holds the child with id iv_close.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * Holds the child with id iv_qr_code.
   */
  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space space;

  /**
   * Bound to top_panel and typed as plain View, so anything beyond View methods needs a cast by
   * the caller.
   */
  @NonNull
  public final View view;

  /**
   * Holds tv_description, while secondText holds tv_title.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private FragmentShareEducationCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ScrollView scrollView, @NonNull Space space,
      @NonNull View view, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.scrollView = scrollView;
    this.space = space;
    this.view = view;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareEducationCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the return with id still set to the id that
    // failed. For example, if iv_close and iv_qr_code are both absent, the break fires at iv_close
    // and that name is reported.
    missingId: {
      id = R.id.btn_share_url;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new FragmentShareEducationCourseBinding((ConstraintLayout) rootView, button,
          firstImage, secondImage, scrollView, space, view, firstText, secondText);
    }
    // Reached only through a break, because the block ends in a return; getResourceName turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
