/*
 * Binds the taxi-trip screen's layout, with a map, a rating control, buttons, panels and seven
 * labels, to typed fields. It can inflate that layout itself, or bind takes a root inflated
 * elsewhere; both routes end in bind, which looks up twenty required descendants in a fixed order
 * and passes them to the private constructor. The constructor only copies them into final fields,
 * so a binding reflects one inflated tree. Any missing child, or a root that is not a
 * ConstraintLayout, stops bind with an exception.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;
import ru.zalvevel.corpapp.R;

public final class FragmentTaxiRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child with id view1; view2 holds bottom_panel.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Holds btn_cancel; button2 holds btn_estimate.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Holds floating_action_button.
   */
  @NonNull
  public final FloatingActionButton buttonInfo;

  /**
   * Holds group_estimate; secondLayout holds info_panel.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView image;

  /**
   * An osmdroid MapView bound to map.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Holds rb_estimate.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Holds space_navigation_bar; space2 holds space_status_bar.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * Bound to top_panel as plain View.
   */
  @NonNull
  public final View view3;

  /**
   * text1, text2 and text4 hold the ids of the same names; text3 holds tv_estimate, text5
   * tv_route, text6 tv_status and text7 tv_title.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  /**
   * Arguments are assigned by position, so bind's argument order alone decides which of the three
   * Views, two buttons or seven TextViews lands in which field.
   */
  private FragmentTaxiRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View view1,
      @NonNull View view2, @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull FloatingActionButton buttonInfo, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull ImageView image, @NonNull MapView mapView,
      @NonNull RatingBar ratingBar, @NonNull Space space1, @NonNull Space space2,
      @NonNull View view3, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonInfo = buttonInfo;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.image = image;
    this.mapView = mapView;
    this.ratingBar = ratingBar;
    this.space1 = space1;
    this.space2 = space2;
    this.view3 = view3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from a
   * parent.
   */
  @NonNull
  public static FragmentTaxiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent, when given, only lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_taxi_record, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent as true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failed id in place. For example,
    // a layout without tv_route but with every earlier child reports tv_route, and tv_status and
    // tv_title are never searched.
    missingId: {
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.btn_estimate;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.group_estimate;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.info_panel;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.map;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rb_estimate;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.space_navigation_bar;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      // All twenty children were found; the cast still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentTaxiRecordBinding((ConstraintLayout) rootView, view1, view2, button1,
          button2, buttonInfo, firstLayout, secondLayout, image, mapView, ratingBar, space1, space2,
          view3, text1, text2, text3, text4, text5, text6, text7);
    }
    // Reached only through a break; getResourceName supplies the package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
