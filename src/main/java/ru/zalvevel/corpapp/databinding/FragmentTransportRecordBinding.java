/*
 * Connects the Java side to the transport-record layout. bind takes a root view that is already
 * inflated and looks up each required child by its R.id, one at a time in a fixed order. It passes
 * all of them to a private constructor, which stores them in public final fields. If any lookup
 * finds nothing, control leaves the labeled block, the failing id is turned into its resource
 * name, and a NullPointerException naming it is thrown, so a caller never receives a partly filled
 * binding. The binding keeps only view references; all visible state lives in the views
 * themselves.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

import ru.zalvevel.corpapp.R;

public final class FragmentTransportRecordBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the passed view to ConstraintLayout only after every
   * child was found, so a root of another type fails with ClassCastException instead of the
   * missing-id exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final FloatingActionButton fabLink;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView tvAdditionMessage;

  @NonNull
  public final MaterialButton btnBusPhotos;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCompensation;

  @NonNull
  public final MaterialButton btnEstimate;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final Space thirdSpace;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final FloatingActionButton fabPhone;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView tvBusNumbers;

  @NonNull
  public final TextView tvRejectedWarn;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final View dividerConductor;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvConductor;

  @NonNull
  public final View overlayView;

  /**
   * Parameters follow the argument order of the bind call, not the lookup order, and many are
   * stored under other names. For example, the view found as eighth_text_view becomes tvRoute and
   * eleventh_text_view becomes tvVisitTime. Any change to this parameter list must be mirrored in
   * bind's constructor call.
   */
  private FragmentTransportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorView, @NonNull View dividerView, @NonNull TextView eighthTextView,
      @NonNull TextView eleventhTextView, @NonNull FloatingActionButton firstFab,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstTextView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull MaterialButton fourthButton,
      @NonNull Space firstSpace, @NonNull Space secondSpace, @NonNull Space thirdSpace,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull FloatingActionButton secondFab, @NonNull LinearLayout secondLayout,
      @NonNull TextView secondTextView, @NonNull TextView seventhTextView,
      @NonNull TextView sixthTextView, @NonNull View separatorView, @NonNull TextView ninthTextView,
      @NonNull MapView mapView, @NonNull ImageView imageView, @NonNull RatingBar ratingBar,
      @NonNull TextView tenthTextView, @NonNull TextView thirdTextView,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.dividerView = dividerView;
    this.tvRoute = eighthTextView;
    this.tvVisitTime = eleventhTextView;
    this.fabLink = firstFab;
    this.firstLayout = firstLayout;
    this.tvAdditionMessage = firstTextView;
    this.btnBusPhotos = firstButton;
    this.btnCancel = secondButton;
    this.btnCompensation = thirdButton;
    this.btnEstimate = fourthButton;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.thirdSpace = thirdSpace;
    this.tvDate = fourthTextView;
    this.tvDirection = fifthTextView;
    this.fabPhone = secondFab;
    this.secondLayout = secondLayout;
    // tvBusNumbers takes second_text_view. The next two cross over: seventh_text_view fills
    // tvRejectedWarn and sixth_text_view fills tvEstimate.
    this.tvBusNumbers = secondTextView;
    this.tvRejectedWarn = seventhTextView;
    this.tvEstimate = sixthTextView;
    // dividerConductor holds the view found as separator_view, while dividerView holds
    // divider_view; the two are distinct ids.
    this.dividerConductor = separatorView;
    this.tvStation = ninthTextView;
    this.mapView = mapView;
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    // tvStatus comes from tenth_text_view and tvConductor from third_text_view, so the field order
    // here does not match the numbering in the ids.
    this.tvStatus = tenthTextView;
    this.tvConductor = thirdTextView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and the failure path
    // can report which id was absent.
    int id;
    // Labeled block: break missingId jumps past the return to the exception code. Falling off the
    // end of the block cannot happen, because the block ends with a return.
    missingId: {
      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // Button ids use camelCase while other ids use snake_case; the lookup uses whatever name the
      // layout declares, so a renamed id in the layout breaks here at runtime.
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.first_fab;
      FloatingActionButton firstFab = ViewBindings.findChildViewById(rootView, id);
      if (firstFab == null) {
        break missingId;
      }

      id = R.id.second_fab;
      FloatingActionButton secondFab = ViewBindings.findChildViewById(rootView, id);
      if (secondFab == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.first_space;
      Space firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.second_space;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.third_space;
      Space thirdSpace = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpace == null) {
        break missingId;
      }

      // divider_view is looked up separately from separator_view above; both must exist in the
      // layout.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifth_text_view;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.sixth_text_view;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.seventh_text_view;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.eighth_text_view;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.ninth_text_view;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = R.id.tenth_text_view;
      TextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = R.id.eleventh_text_view;
      TextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      // Arguments are listed in constructor order. eighthTextView comes third because it fills
      // tvRoute, and eleventhTextView comes fourth for tvVisitTime. The root cast happens only at
      // this point, after all lookups succeeded.
      return new FragmentTransportRecordBinding((ConstraintLayout) rootView, anchorView, dividerView,
          eighthTextView, eleventhTextView, firstFab, firstLayout, firstTextView, firstButton,
          secondButton, thirdButton, fourthButton, firstSpace, secondSpace, thirdSpace,
          fourthTextView, fifthTextView, secondFab, secondLayout, secondTextView, seventhTextView,
          sixthTextView, separatorView, ninthTextView, mapView, imageView, ratingBar, tenthTextView,
          thirdTextView, overlayView);
    }
    // Example: if R.id.map_view is absent from the layout, id still holds that value here, and
    // getResourceName returns its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; the message ends with the
    // resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
