/*
 * Gives typed, final references to the children of an already inflated profile layout whose root
 * is a ConstraintLayout, so callers reach each view through a field instead of repeated lookups.
 * The static bind method is the only entry point. It looks up every required child in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names its
 * resource; otherwise it hands all views to the private constructor. getRoot returns the same root
 * that bind received, so the fields are only meaningful for that one view tree.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. There is no inflate
 * method here, so the caller inflates the layout itself and passes the resulting root view to
 * bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the view it was given, so
   * it is always the exact root of the bound tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers whose position follows the views they reference; bind
   * requires them to exist just like visible widgets, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier awaitingAdminBarrier;

  @NonNull
  public final Barrier awaitingBarrier;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialButton buttonAppeal;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final LinearLayout dismissalLayout;

  /**
   * The three div fields are typed as plain View, so any widget class under these ids passes bind,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View divCabinet;

  @NonNull
  public final View divMessages;

  @NonNull
  public final View divPurchases;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to every view it references, so
   * these five fields let callers show or hide a whole set of views with one call each.
   */
  @NonNull
  public final Group groupAwaitingAdmin;

  @NonNull
  public final Group groupAwaitingProfile;

  @NonNull
  public final Group groupDenied;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupProfile;

  @NonNull
  public final ImageView imageAwaitingAdmin;

  @NonNull
  public final ImageView imageAwaitingProfile;

  @NonNull
  public final ImageView imageDenied;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageStaff;

  @NonNull
  public final LinearLayout layoutStaffMessage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar loadingBarAdmin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceAppeal;

  @NonNull
  public final Space spaceButtons;

  @NonNull
  public final View stubTopStart;

  @NonNull
  public final TextView textAppealTitle;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textBirthdayTitle;

  @NonNull
  public final TextView textDateEmployment;

  @NonNull
  public final TextView textDateEmploymentTitle;

  @NonNull
  public final TextView textDateFired;

  @NonNull
  public final TextView textDateFiredTitle;

  @NonNull
  public final TextView textDeniedMessage;

  @NonNull
  public final TextView textDeniedTitle;

  @NonNull
  public final TextView textDepartment;

  @NonNull
  public final TextView textDepartmentTitle;

  @NonNull
  public final TextView textFired;

  @NonNull
  public final TextView textInn;

  @NonNull
  public final TextView textInnTitle;

  @NonNull
  public final TextView textInsuranceNumber;

  @NonNull
  public final TextView textInsuranceNumberTitle;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textPeriodTitle;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textPositionTitle;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textUnitTitle;

  @NonNull
  public final TextView textUserInitials;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier awaitingAdminBarrier, @NonNull Barrier awaitingBarrier,
      @NonNull MaterialButton btnRetry, @NonNull MaterialButton buttonAppeal,
      @NonNull MaterialButton buttonBack, @NonNull LinearLayout dismissalLayout,
      @NonNull View divCabinet, @NonNull View divMessages, @NonNull View divPurchases,
      @NonNull Group groupAwaitingAdmin, @NonNull Group groupAwaitingProfile,
      @NonNull Group groupDenied, @NonNull Group groupLoading, @NonNull Group groupProfile,
      @NonNull ImageView imageAwaitingAdmin, @NonNull ImageView imageAwaitingProfile,
      @NonNull ImageView imageDenied, @NonNull ImageView imageLoading,
      @NonNull ImageView imageProfile, @NonNull ImageView imageStaff,
      @NonNull LinearLayout layoutStaffMessage, @NonNull ProgressBar loadingBar,
      @NonNull ProgressBar loadingBarAdmin, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull Space space, @NonNull Space spaceAppeal,
      @NonNull Space spaceButtons, @NonNull View stubTopStart, @NonNull TextView textAppealTitle,
      @NonNull TextView textBirthday, @NonNull TextView textBirthdayTitle,
      @NonNull TextView textDateEmployment, @NonNull TextView textDateEmploymentTitle,
      @NonNull TextView textDateFired, @NonNull TextView textDateFiredTitle,
      @NonNull TextView textDeniedMessage, @NonNull TextView textDeniedTitle,
      @NonNull TextView textDepartment, @NonNull TextView textDepartmentTitle,
      @NonNull TextView textFired, @NonNull TextView textInn, @NonNull TextView textInnTitle,
      @NonNull TextView textInsuranceNumber, @NonNull TextView textInsuranceNumberTitle,
      @NonNull TextView textPeriod, @NonNull TextView textPeriodTitle,
      @NonNull TextView textPosition, @NonNull TextView textPositionTitle,
      @NonNull TextView textResult, @NonNull TextView textUnit, @NonNull TextView textUnitTitle,
      @NonNull TextView textUserInitials) {
    // Assignments mirror the parameter order, which the call in bind must match argument for
    // argument; since many parameters share a type, 24 of them TextView, a swapped pair would
    // still compile and bind views to the wrong fields.
    this.rootView = rootView;
    this.awaitingAdminBarrier = awaitingAdminBarrier;
    this.awaitingBarrier = awaitingBarrier;
    this.btnRetry = btnRetry;
    this.buttonAppeal = buttonAppeal;
    this.buttonBack = buttonBack;
    this.dismissalLayout = dismissalLayout;
    this.divCabinet = divCabinet;
    this.divMessages = divMessages;
    this.divPurchases = divPurchases;
    this.groupAwaitingAdmin = groupAwaitingAdmin;
    this.groupAwaitingProfile = groupAwaitingProfile;
    this.groupDenied = groupDenied;
    this.groupLoading = groupLoading;
    this.groupProfile = groupProfile;
    this.imageAwaitingAdmin = imageAwaitingAdmin;
    this.imageAwaitingProfile = imageAwaitingProfile;
    this.imageDenied = imageDenied;
    this.imageLoading = imageLoading;
    this.imageProfile = imageProfile;
    this.imageStaff = imageStaff;
    this.layoutStaffMessage = layoutStaffMessage;
    this.loadingBar = loadingBar;
    this.loadingBarAdmin = loadingBarAdmin;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.space = space;
    this.spaceAppeal = spaceAppeal;
    this.spaceButtons = spaceButtons;
    this.stubTopStart = stubTopStart;
    this.textAppealTitle = textAppealTitle;
    this.textBirthday = textBirthday;
    this.textBirthdayTitle = textBirthdayTitle;
    this.textDateEmployment = textDateEmployment;
    this.textDateEmploymentTitle = textDateEmploymentTitle;
    this.textDateFired = textDateFired;
    this.textDateFiredTitle = textDateFiredTitle;
    this.textDeniedMessage = textDeniedMessage;
    this.textDeniedTitle = textDeniedTitle;
    this.textDepartment = textDepartment;
    this.textDepartmentTitle = textDepartmentTitle;
    this.textFired = textFired;
    this.textInn = textInn;
    this.textInnTitle = textInnTitle;
    this.textInsuranceNumber = textInsuranceNumber;
    this.textInsuranceNumberTitle = textInsuranceNumberTitle;
    this.textPeriod = textPeriod;
    this.textPeriodTitle = textPeriodTitle;
    this.textPosition = textPosition;
    this.textPositionTitle = textPositionTitle;
    this.textResult = textResult;
    this.textUnit = textUnit;
    this.textUnitTitle = textUnitTitle;
    this.textUserInitials = textUserInitials;
  }

  /**
   * Returns the object bind received, typed as ConstraintLayout because bind cast it; every field
   * points into this view's subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the root of an inflated profile layout. Each
   * ViewBindings.findChildViewById call searches the root's children and their descendants, and
   * its generic result is cast on assignment to the local's declared type, so a view found under
   * an id but of another class throws ClassCastException instead of the NullPointerException
   * below.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labelled block lets every failed check jump with break straight past the return to the
    // error path, while id, declared outside the block, carries which lookup failed.
    missingId: {
      // Lookups run in this fixed order and the first null ends them, so only one missing view is
      // ever reported; if both text_inn and text_unit were absent, the message would name text_inn
      // because its check comes earlier.
      id = R.id.awaitingAdminBarrier;
      Barrier awaitingAdminBarrier = ViewBindings.findChildViewById(rootView, id);
      if (awaitingAdminBarrier == null) {
        break missingId;
      }

      id = R.id.awaitingBarrier;
      Barrier awaitingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (awaitingBarrier == null) {
        break missingId;
      }

      // The field btnRetry is filled from the id btnCreate, so the layout must keep a
      // MaterialButton under that id; the field's own name plays no part in the lookup.
      id = R.id.btnCreate;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.button_appeal;
      MaterialButton buttonAppeal = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppeal == null) {
        break missingId;
      }

      id = R.id.button_back;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.dismissal_layout;
      LinearLayout dismissalLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissalLayout == null) {
        break missingId;
      }

      id = R.id.divCabinet;
      View divCabinet = ViewBindings.findChildViewById(rootView, id);
      if (divCabinet == null) {
        break missingId;
      }

      id = R.id.divMessages;
      View divMessages = ViewBindings.findChildViewById(rootView, id);
      if (divMessages == null) {
        break missingId;
      }

      id = R.id.divPurchases;
      View divPurchases = ViewBindings.findChildViewById(rootView, id);
      if (divPurchases == null) {
        break missingId;
      }

      // The Group lookups are required like any widget, so a layout without one of these helpers
      // fails bind even if the views they reference are present.
      id = R.id.groupAwaitingAdmin;
      Group groupAwaitingAdmin = ViewBindings.findChildViewById(rootView, id);
      if (groupAwaitingAdmin == null) {
        break missingId;
      }

      id = R.id.groupAwaitingProfile;
      Group groupAwaitingProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupAwaitingProfile == null) {
        break missingId;
      }

      id = R.id.groupDenied;
      Group groupDenied = ViewBindings.findChildViewById(rootView, id);
      if (groupDenied == null) {
        break missingId;
      }

      id = R.id.groupLoading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.groupProfile;
      Group groupProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupProfile == null) {
        break missingId;
      }

      id = R.id.imageAwaitingAdmin;
      ImageView imageAwaitingAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imageAwaitingAdmin == null) {
        break missingId;
      }

      // imageAwaitingProfile is taken from the id btnGoHome and must be an ImageView there,
      // otherwise the assignment throws ClassCastException.
      id = R.id.btnGoHome;
      ImageView imageAwaitingProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageAwaitingProfile == null) {
        break missingId;
      }

      id = R.id.imageDenied;
      ImageView imageDenied = ViewBindings.findChildViewById(rootView, id);
      if (imageDenied == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageStaff;
      ImageView imageStaff = ViewBindings.findChildViewById(rootView, id);
      if (imageStaff == null) {
        break missingId;
      }

      // layoutStaffMessage is taken from the id buttonsLayout, which must be a LinearLayout in
      // this layout.
      id = R.id.buttonsLayout;
      LinearLayout layoutStaffMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffMessage == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loadingBarAdmin;
      ProgressBar loadingBarAdmin = ViewBindings.findChildViewById(rootView, id);
      if (loadingBarAdmin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the widget is located here; its adapter and layout manager are not set by this class.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // From here four fields take ids unlike their names: profileSpace fills space, space fills
      // spaceAppeal, space2 fills spaceButtons and stub fills stubTopStart, so renaming one of
      // those ids in the layout means changing its lookup line here, not the field.
      id = R.id.profileSpace;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space;
      Space spaceAppeal = ViewBindings.findChildViewById(rootView, id);
      if (spaceAppeal == null) {
        break missingId;
      }

      id = R.id.space2;
      Space spaceButtons = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtons == null) {
        break missingId;
      }

      id = R.id.stub;
      View stubTopStart = ViewBindings.findChildViewById(rootView, id);
      if (stubTopStart == null) {
        break missingId;
      }

      id = R.id.text_appeal_title;
      TextView textAppealTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAppealTitle == null) {
        break missingId;
      }

      // Each value and its title are separate required views, so dropping only a title from the
      // layout breaks bind as surely as dropping the value.
      id = R.id.text_birthday;
      TextView textBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textBirthday == null) {
        break missingId;
      }

      id = R.id.text_birthday_title;
      TextView textBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.text_date_employment;
      TextView textDateEmployment = ViewBindings.findChildViewById(rootView, id);
      if (textDateEmployment == null) {
        break missingId;
      }

      id = R.id.text_date_employment_title;
      TextView textDateEmploymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDateEmploymentTitle == null) {
        break missingId;
      }

      id = R.id.text_date_fired;
      TextView textDateFired = ViewBindings.findChildViewById(rootView, id);
      if (textDateFired == null) {
        break missingId;
      }

      id = R.id.text_date_fired_title;
      TextView textDateFiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDateFiredTitle == null) {
        break missingId;
      }

      id = R.id.text_denied_message;
      TextView textDeniedMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDeniedMessage == null) {
        break missingId;
      }

      id = R.id.text_denied_title;
      TextView textDeniedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDeniedTitle == null) {
        break missingId;
      }

      id = R.id.text_department;
      TextView textDepartment = ViewBindings.findChildViewById(rootView, id);
      if (textDepartment == null) {
        break missingId;
      }

      id = R.id.text_department_title;
      TextView textDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.text_fired;
      TextView textFired = ViewBindings.findChildViewById(rootView, id);
      if (textFired == null) {
        break missingId;
      }

      id = R.id.text_inn;
      TextView textInn = ViewBindings.findChildViewById(rootView, id);
      if (textInn == null) {
        break missingId;
      }

      id = R.id.text_inn_title;
      TextView textInnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInnTitle == null) {
        break missingId;
      }

      id = R.id.text_insurance_number;
      TextView textInsuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceNumber == null) {
        break missingId;
      }

      id = R.id.text_insurance_number_title;
      TextView textInsuranceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInsuranceNumberTitle == null) {
        break missingId;
      }

      id = R.id.text_period;
      TextView textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.text_period_title;
      TextView textPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPeriodTitle == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_position_title;
      TextView textPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPositionTitle == null) {
        break missingId;
      }

      // textResult is filled from the id textViewHeader and must be a TextView there.
      id = R.id.textViewHeader;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.text_unit_title;
      TextView textUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnitTitle == null) {
        break missingId;
      }

      id = R.id.text_user_initials;
      TextView textUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (textUserInitials == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast to ConstraintLayout happens last,
      // so a root of another class passes all child checks and then throws ClassCastException
      // here.
      return new FragmentProfileBinding((ConstraintLayout) rootView, awaitingAdminBarrier,
          awaitingBarrier, btnRetry, buttonAppeal, buttonBack, dismissalLayout, divCabinet,
          divMessages, divPurchases, groupAwaitingAdmin, groupAwaitingProfile, groupDenied,
          groupLoading, groupProfile, imageAwaitingAdmin, imageAwaitingProfile, imageDenied,
          imageLoading, imageProfile, imageStaff, layoutStaffMessage, loadingBar, loadingBarAdmin,
          recyclerView, scrollView, space, spaceAppeal, spaceButtons, stubTopStart, textAppealTitle,
          textBirthday, textBirthdayTitle, textDateEmployment, textDateEmploymentTitle,
          textDateFired, textDateFiredTitle, textDeniedMessage, textDeniedTitle, textDepartment,
          textDepartmentTitle, textFired, textInn, textInnTitle, textInsuranceNumber,
          textInsuranceNumberTitle, textPeriod, textPeriodTitle, textPosition, textPositionTitle,
          textResult, textUnit, textUnitTitle, textUserInitials);
    }
    // Reached only through a break, so id holds the first missing view. The resource name has the
    // form package:type/entry, for example ru.zalvevel.corpapp:id/text_inn for R.id.text_inn.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no declaration on bind, and a missing view surfaces
    // where the layout is bound rather than at a later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
