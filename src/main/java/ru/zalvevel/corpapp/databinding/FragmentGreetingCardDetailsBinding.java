/*
 * Binds a LinearLayout-rooted layout holding a ViewPager2 and a Space. inflate creates the layout
 * and passes it to bind, which checks both children and throws naming the first one it cannot
 * find.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.zalvevel.corpapp.R;

public final class FragmentGreetingCardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Space space;

  private FragmentGreetingCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pager, @NonNull Space space) {
    this.rootView = rootView;
    this.pager = pager;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreetingCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetingCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns the layout root rather than parent; the optional
    // attach happens afterwards.
    View root = inflater.inflate(R.layout.fragment_greeting_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetingCardDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // pager is checked before space_status_bar, so when both are absent only the pager id appears
    // in the message.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.space_status_bar;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGreetingCardDetailsBinding((LinearLayout) rootView, pager, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
