/*
 * Binds the issue-creation screen's layout to typed fields: a button, a card, an input field, a
 * list and several labels. bind looks up eleven required descendants of a given root in a fixed
 * order and passes them to the private constructor, which copies each into a final field. The
 * constructor's parameter names differ from the field names, so the argument order in bind is what
 * ties each view to its field. Any missing child, or a root that is not a ConstraintLayout, aborts
 * bind with an exception.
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
import com.google.android.material.card.MaterialCardView;
import ru.zalvevel.corpapp.R;

public final class FragmentSupportIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds btn_create.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Holds card_view_3.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Holds et_description, received through the constructor parameter named editText.
   */
  @NonNull
  public final EditText etDescription;

  /**
   * Holds iv_close.
   */
  @NonNull
  public final ImageView image;

  /**
   * Holds recycler_view_5.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * Bound to top_panel as plain View.
   */
  @NonNull
  public final View view;

  /**
   * Holds text1_2; text2 holds text2_2 and text3 holds tv_title.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Arguments are assigned purely by position, so swapping two same-typed arguments in bind, such
   * as space1 and space2 or any two TextViews, would still compile yet bind the wrong views.
   */
  private FragmentSupportIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialCardView cardView,
      @NonNull EditText editText, @NonNull ImageView image, @NonNull RecyclerView recyclerView,
      @NonNull Space space1, @NonNull Space space2, @NonNull View view, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.etDescription = editText;
    this.image = image;
    this.recyclerView = recyclerView;
    this.space1 = space1;
    this.space2 = space2;
    this.view = view;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportIssueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // When a lookup returns null, the break skips every later lookup and the return, leaving id at
    // the failed entry. For example, a layout lacking both et_description and tv_title reports
    // et_description, since it is searched earlier.
    missingId: {
      id = R.id.btn_create;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_view_3;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_view_5;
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

      id = R.id.text1_2;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast still throws ClassCastException
      // for a root of another class.
      return new FragmentSupportIssueBinding((ConstraintLayout) rootView, button, cardView, editText,
          image, recyclerView, space1, space2, view, text1, text2, text3);
    }
    // getResourceName maps the numeric id back to its package:type/entry name so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
