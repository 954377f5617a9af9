/*
 * Wraps an already inflated job referral form layout so that its buttons, text inputs, input
 * layouts and decorations are reachable as typed final fields. The static bind method is the only
 * way to build an instance. It searches the given root for each required child by id in a fixed
 * order and throws on the first one that is absent. Otherwise it passes every view to the private
 * constructor, so each public field stays non-null for the binding's lifetime. There is no inflate
 * method, so the caller inflates the layout and passes its root to bind.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zalvevel.corpapp.R;

public final class FragmentSendJobPromotionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final MaterialAutoCompleteTextView inputCity;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputEditText inputSalary;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final TextInputLayout menuCity;

  @NonNull
  public final TextInputLayout menuComment;

  @NonNull
  public final TextInputLayout menuSalary;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private so that bind, which has already null-checked every view, is the only source of
   * instances.
   */
  private FragmentSendJobPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull MaterialButton cancelButton,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPhone,
      @NonNull MaterialAutoCompleteTextView inputCity, @NonNull TextInputEditText inputComment,
      @NonNull TextInputEditText inputSalary, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutPhone, @NonNull TextInputLayout menuCity,
      @NonNull TextInputLayout menuComment, @NonNull TextInputLayout menuSalary,
      @NonNull ImageView ivLogo, @NonNull Space spacerTop, @NonNull Space topSpace,
      @NonNull View view, @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cancelButton = cancelButton;
    this.etName = etName;
    this.etPhone = etPhone;
    this.inputCity = inputCity;
    this.inputComment = inputComment;
    this.inputSalary = inputSalary;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.menuCity = menuCity;
    this.menuComment = menuComment;
    this.menuSalary = menuSalary;
    this.ivLogo = ivLogo;
    this.spacerTop = spacerTop;
    this.topSpace = topSpace;
    this.view = view;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendJobPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSend;
      // findChildViewById returns null rather than throwing when no view with that id exists under
      // rootView; each null check below routes that case to the error after the block.
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.inputCity;
      MaterialAutoCompleteTextView inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputSalary;
      TextInputEditText inputSalary = ViewBindings.findChildViewById(rootView, id);
      if (inputSalary == null) {
        break missingId;
      }

      id = R.id.layoutName;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.menuCity;
      TextInputLayout menuCity = ViewBindings.findChildViewById(rootView, id);
      if (menuCity == null) {
        break missingId;
      }

      id = R.id.menuComment;
      TextInputLayout menuComment = ViewBindings.findChildViewById(rootView, id);
      if (menuComment == null) {
        break missingId;
      }

      id = R.id.menuSalary;
      TextInputLayout menuSalary = ViewBindings.findChildViewById(rootView, id);
      if (menuSalary == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.spacerTop;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded, so every argument is non-null.
      return new FragmentSendJobPromotionBinding((ConstraintLayout) rootView, btnSend, cancelButton,
          etName, etPhone, inputCity, inputComment, inputSalary, layoutName, layoutPhone, menuCity,
          menuComment, menuSalary, ivLogo, spacerTop, topSpace, view, viewSubtitle, viewTitle);
    }
    // Only reached through a break, so id holds the id that was not found. For example, if the
    // first four lookups succeed and inputCity is absent, id is R.id.inputCity and the message
    // ends with that resource's full name in package:type/entry form. Lookups after the missing
    // one never run, so only one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that lacks a required view fail immediately, instead of
    // leaving a binding whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
