/*
 * Binds the support chat screen's layout, with a message field, a send control, attachment
 * controls and a message list, to typed fields. bind finds eleven required descendants under a
 * given root and passes them to the private constructor, which stores each in a final field. Four
 * ImageViews reach the constructor as image1 to image4, so their place in the argument list
 * decides which field each one fills. A missing child or a root that is not a ConstraintLayout
 * makes bind throw instead of returning.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentSupportMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds btn_create_issue.
   */
  @NonNull
  public final MaterialButton btnCreateIssue;

  /**
   * Holds et_message.
   */
  @NonNull
  public final EditText etMessage;

  /**
   * Holds iv_close, the first of the four ImageViews looked up.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * Holds iv_file; ivSend and ivTakePhoto hold iv_send and iv_take_photo.
   */
  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * Holds recycler_view_6.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds space_status_bar; space2 holds space_title.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final View view;

  @NonNull
  public final TextView text;

  /**
   * image1 to image4 become firstImage, ivFile, ivSend and ivTakePhoto in that order, matching the
   * order of the iv_close, iv_file, iv_send and iv_take_photo lookups in bind.
   */
  private FragmentSupportMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull EditText editText, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull RecyclerView recyclerView, @NonNull Space space1, @NonNull Space space2,
      @NonNull View view, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnCreateIssue = button;
    this.etMessage = editText;
    this.firstImage = image1;
    this.ivFile = image2;
    this.ivSend = image3;
    this.ivTakePhoto = image4;
    this.recyclerView = recyclerView;
    this.space1 = space1;
    this.space2 = space2;
    this.view = view;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportMessagesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block ends the lookups at the first null and keeps the failing id for the error.
    // For example, if iv_send is missing, btn_create_issue through iv_file were found, iv_send
    // stops the sequence and iv_take_photo is never searched.
    missingId: {
      id = R.id.btn_create_issue;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.recycler_view_6;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentSupportMessagesBinding((ConstraintLayout) rootView, button, editText,
          image1, image2, image3, image4, recyclerView, space1, space2, view, text);
    }
    // Reached only by a break; resolving the id to its resource name makes the exception text
    // point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
