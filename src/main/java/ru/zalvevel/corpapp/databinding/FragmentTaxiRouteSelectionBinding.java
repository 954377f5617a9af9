/*
 * Binds the taxi route-selection layout, with two input fields, their clear controls, a suggestion
 * list and a proceed button, to typed fields. The layout can be inflated here or bound from a root
 * inflated elsewhere; both routes go through bind, which looks up twelve required descendants in a
 * fixed order. The private constructor receives generic parameter names and maps them to the
 * fields by position. A missing child or a root that is not a ConstraintLayout stops bind with an
 * exception.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentTaxiRouteSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds btn_proceed.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * A FrameLayout bound to container_second.
   */
  @NonNull
  public final FrameLayout containerSecond;

  /**
   * Holds et_first; etSecond holds et_second.
   */
  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  /**
   * Holds iv_cancel_first; ivCancelSecond holds iv_cancel_second and image3 holds iv_close.
   */
  @NonNull
  public final ImageView ivCancelFirst;

  @NonNull
  public final ImageView ivCancelSecond;

  @NonNull
  public final ImageView image3;

  /**
   * Holds rv_suggestions.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds space_inputs.
   */
  @NonNull
  public final Space space1;

  /**
   * Typed FrameLayout, not Space, and bound to space_nav_bar.
   */
  @NonNull
  public final FrameLayout spaceNavBar;

  /**
   * Holds space_status_bar.
   */
  @NonNull
  public final Space space2;

  /**
   * Bound to top_panel as plain View.
   */
  @NonNull
  public final View view;

  /**
   * frameLayout1 becomes containerSecond and frameLayout2 becomes spaceNavBar; since both share a
   * type, swapping them in bind would compile yet bind the wrong views, and the same holds for the
   * EditText and ImageView pairs.
   */
  private FragmentTaxiRouteSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull FrameLayout frameLayout1,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull RecyclerView recyclerView,
      @NonNull Space space1, @NonNull FrameLayout frameLayout2, @NonNull Space space2,
      @NonNull View view) {
    this.rootView = rootView;
    this.button = button;
    this.containerSecond = frameLayout1;
    this.etFirst = editText1;
    this.etSecond = editText2;
    this.ivCancelFirst = image1;
    this.ivCancelSecond = image2;
    this.image3 = image3;
    this.recyclerView = recyclerView;
    this.space1 = space1;
    this.spaceNavBar = frameLayout2;
    this.space2 = space2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentTaxiRouteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is taxi_fragment_route_selection. attachToRoot is fixed at false, so
    // the returned view is the layout's root, and a non-null parent only shapes its layout params.
    View root = inflater.inflate(R.layout.taxi_fragment_route_selection, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiRouteSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out with id still naming it. For example, if iv_cancel_second
    // is absent, the earlier five children were found, and iv_close and everything after it are
    // not searched.
    missingId: {
      id = R.id.btn_proceed;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container_second;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.et_first;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.et_second;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.iv_cancel_first;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_cancel_second;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_inputs;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_nav_bar;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached once all twelve lookups succeeded; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new FragmentTaxiRouteSelectionBinding((ConstraintLayout) rootView, button, frameLayout1,
          editText1, editText2, image1, image2, image3, recyclerView, space1, frameLayout2, space2,
          view);
    }
    // Reached only by a break; the resource name makes the exception identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
