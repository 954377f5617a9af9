/*
 * Gives typed access to the views of an inflated list layout, so callers can reach them without
 * repeated lookups. A caller either uses inflate, which creates the layout and hands its root to
 * bind, or calls bind directly on a view it already holds. bind looks up each required child by
 * resource id in a fixed order and builds an instance only when every lookup succeeds. Otherwise
 * it throws, naming the first id that was not found. Each field is final and set once by the
 * private constructor, so an instance keeps the views it was bound with.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvevel.corpapp.R;

public final class FragmentDorlaRenListBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind casts the supplied view to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View divider;

  /**
   * Field names do not match the layout ids: bind fills firstText from tv_date, secondText from
   * second_text and thirdText from tv_title.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private FragmentDorlaRenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull Space topSpace, @NonNull Space bottomSpace,
      @NonNull View divider, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.image = image;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDorlaRenListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout attributes are not applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDorlaRenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand below so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_greeting_cards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDorlaRenListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Each lookup either stores its view or breaks out of this block with id still holding the
    // failed lookup. For example, if iv_close is found but refresher is not, the code after the
    // block reports id/refresher and nothing later is checked, so only the earliest absent view is
    // named.
    missingId: {
      id = R.id.iv_close;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.refresher;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new FragmentDorlaRenListBinding((ConstraintLayout) rootView, image, refreshLayout,
          recyclerView, topSpace, bottomSpace, divider, firstText, secondText, thirdText);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // something like ":id/rv_items"; the failure surfaces in bind, not on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
