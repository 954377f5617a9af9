/*
 * Builds a holder of typed view references for a screen whose root is a ConstraintLayout: a
 * button, an image, a progress bar, a recycler view, two spaces, a plain view and three text
 * views. Instances come only from the static bind method, which looks up every child by id under
 * the given root before calling the private constructor. If a lookup finds nothing, bind stops and
 * throws a NullPointerException that names that id. All fields are final, so the references stay
 * fixed once bind returns, and getRoot hands back the cast root.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentEducationCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final View plainView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters are ordered differently from the field declarations. bind passes its arguments by
   * position in this order. The two Space and three TextView parameters share types, so swapping
   * any of them would still compile but bind the wrong views.
   */
  private FragmentEducationCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Space firstSpace, @NonNull Space secondSpace,
      @NonNull View plainView, @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.plainView = plainView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block, and id still holds the id that failed.
    // For example, if btn_no_data is found but iv_close is not, the later lookups never run and
    // the error names iv_close.
    missingId: {
      id = R.id.btn_no_data;
      // findChildViewById searches the root's descendants, not the root itself. A view found under
      // this id with another class throws ClassCastException at this assignment instead of
      // reaching the null check.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.top_panel;
      // top_panel is typed as a plain View, so any view class carrying that id passes this lookup.
      View plainView = ViewBindings.findChildViewById(rootView, id);
      if (plainView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout, even
      // after every child was found.
      return new FragmentEducationCatalogBinding((ConstraintLayout) rootView, button, imageView,
          progressBar, recyclerView, firstSpace, secondSpace, plainView, firstTextView,
          secondTextView, thirdTextView);
    }
    // The String shares the label's name, which Java allows because labels and variables live in
    // separate namespaces. getResourceName gives the full "package:id/entry" form, so the message
    // ends like ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
