/*
 * Binds the item_map_few_routes layout, whose root is a LinearLayout, to five required TextViews.
 * inflate expands the layout and passes the root to bind. bind looks up each id in order and
 * builds the holder, or throws with the name of the first id it cannot find.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvevel.corpapp.R;

/**
 * Binding for item_map_few_routes. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class ItemMapFewRoutesBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this root is cast to LinearLayout in bind, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Visit-time fields keep their id names in camel case: tv_day_visit_time, tv_period_visit_time,
   * tv_sat_sun_visit_time and tv_visit_time.
   */
  @NonNull
  public final TextView tvDayVisitTime;

  @NonNull
  public final TextView tvPeriodVisitTime;

  /**
   * routeText is bound to tv_route; it is the one field here whose name does not follow its id.
   */
  @NonNull
  public final TextView routeText;

  @NonNull
  public final TextView tvSatSunVisitTime;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Parameters follow the lookup order, which places routeText third, between the period and
   * weekend fields. All five parameters are TextViews, so argument order alone decides which view
   * each field receives.
   */
  private ItemMapFewRoutesBinding(@NonNull final LinearLayout rootView, @NonNull final TextView tvDayVisitTime, @NonNull final TextView tvPeriodVisitTime, @NonNull final TextView routeText, @NonNull final TextView tvSatSunVisitTime, @NonNull final TextView tvVisitTime) {
    this.rootView = rootView;
    this.tvDayVisitTime = tvDayVisitTime;
    this.tvPeriodVisitTime = tvPeriodVisitTime;
    this.routeText = routeText;
    this.tvSatSunVisitTime = tvSatSunVisitTime;
    this.tvVisitTime = tvVisitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is not attached and gets no container layout params, which suits a
   * caller that attaches it itself.
   */
  @NonNull
  public static ItemMapFewRoutesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching is a separate
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemMapFewRoutesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_map_few_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs five lookups below rootView. Each one stores its id before searching so that the throw
   * after the block can name it.
   */
  @NonNull
  public static ItemMapFewRoutesBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_day_visit_time;
      final TextView tvDayVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_period_visit_time;
      final TextView tvPeriodVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodVisitTime == null) {
        break missingId;
      }

      // Searched by the id tv_route even though the local and field are named routeText. Renaming
      // the id means changing this line, not the field.
      id = R.id.tv_route;
      final TextView routeText = ViewBindings.findChildViewById(rootView, id);
      if (routeText == null) {
        break missingId;
      }

      id = R.id.tv_sat_sun_visit_time;
      final TextView tvSatSunVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSatSunVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      final TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five children are found.
      return new ItemMapFewRoutesBinding((LinearLayout) rootView, tvDayVisitTime, tvPeriodVisitTime, routeText, tvSatSunVisitTime, tvVisitTime);
    }
    // Example: if only tv_visit_time is missing, the first four lookups pass and the message ends
    // in id/tv_visit_time.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
