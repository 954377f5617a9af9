/*
 * Gives typed access to the views of a screen built around a search field and a RecyclerView. bind
 * looks up eleven children of the supplied root by id, in a fixed order, and builds the object
 * only if all of them are found. Otherwise it throws a NullPointerException naming the first
 * absent id. The root itself is cast to ConstraintLayout and returned unchanged by getRoot.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * {@link ViewBinding} for {@code fragment_wh_employee_list.xml}.
 */
public final class FragmentNorleTiaListBinding implements ViewBinding {
  /**
   * Filled from btn_no_data. Like every field here, it is final and set only by the constructor.
   */
  public final @NonNull MaterialButton button;

  /**
   * Filled from et_search. It is the only editable view this binding exposes.
   */
  public final @NonNull EditText searchField;

  /**
   * firstImage comes from iv_search_cancel and secondImage from iv_sort.
   */
  public final @NonNull ImageView firstImage;

  public final @NonNull ImageView secondImage;

  /**
   * Holds the LinearLayout with id no_data_layout.
   */
  public final @NonNull LinearLayout containerLayout;

  public final @NonNull ProgressBar progressBar;

  public final @NonNull RecyclerView recyclerView;

  /**
   * The mapping goes by id: topSpacer holds space_bottom_inset and bottomSpacer holds
   * space_status_bar.
   */
  public final @NonNull Space topSpacer;

  public final @NonNull Space bottomSpacer;

  /**
   * Plain View filled from top_panel.
   */
  public final @NonNull View divider;

  /**
   * Holds the view with id tv_title.
   */
  public final @NonNull TextView emptyText;

  /**
   * Called only from bind after all eleven lookups succeed, so no argument is null. Argument order
   * must match the parameter order here.
   */
  private FragmentNorleTiaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull EditText searchField, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout containerLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Space topSpacer, @NonNull Space bottomSpacer, @NonNull View divider,
      @NonNull TextView emptyText) {
    this.rootLayout = rootView;
      this.button = button;
      this.searchField = searchField;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.containerLayout = containerLayout;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.topSpacer = topSpacer;
      this.bottomSpacer = bottomSpacer;
      this.divider = divider;
      this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      return rootLayout;
  }

  /**
   * Assigned in the constructor even though it is declared after it, which Java permits for a
   * final field.
   */
  private final @NonNull ConstraintLayout rootLayout;

  /**
   * Lookups run in the order below, so if several children are absent the exception names the
   * earliest one. For example, a layout missing both iv_sort and tv_title reports iv_sort, and
   * tv_title is never searched for.
   */
  @NonNull
  public static FragmentNorleTiaListBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.btn_no_data;
      MaterialButton button = ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchField = ViewBindings.findChildViewById(view, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.iv_search_cancel;
      ImageView firstImage = ViewBindings.findChildViewById(view, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView secondImage = ViewBindings.findChildViewById(view, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(view, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_employee_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_bottom_inset;
      Space topSpacer = ViewBindings.findChildViewById(view, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space bottomSpacer = ViewBindings.findChildViewById(view, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView emptyText = ViewBindings.findChildViewById(view, id);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentNorleTiaListBinding((ConstraintLayout) view, button, searchField,
          firstImage, secondImage, containerLayout, progressBar, recyclerView, topSpacer,
          bottomSpacer, divider, emptyText);
    }
    // id still holds the value set just before the failed lookup, which is why the name in the
    // message is the one that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
