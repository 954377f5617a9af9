/*
 * Binds the children of the fragment_quiz layout. The inflate overloads build the view tree and
 * pass its root to bind, which looks up an ImageView, a ViewPager2, two Space views, a plain View
 * and a TextView in a fixed order. If one is absent, bind throws a NullPointerException with the
 * resource name of the first missing view; otherwise it stores them all in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.zalvevel.corpapp.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGoHome;

  @NonNull
  public final ViewPager2 quizPager;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space6;

  @NonNull
  public final View stub;

  @NonNull
  public final TextView textViewHeader;

  private FragmentQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGoHome,
      @NonNull ViewPager2 quizPager, @NonNull Space space, @NonNull Space space6,
      @NonNull View stub, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.quizPager = quizPager;
    this.space = space;
    this.space6 = space6;
    this.stub = stub;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnGoHome;
      ImageView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.quizPager;
      ViewPager2 quizPager = ViewBindings.findChildViewById(rootView, id);
      if (quizPager == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The field space6 is filled from the id space2, so the layout must keep a Space under that
      // id.
      id = R.id.space2;
      Space space6 = ViewBindings.findChildViewById(rootView, id);
      if (space6 == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      return new FragmentQuizBinding((ConstraintLayout) rootView, btnGoHome, quizPager, space,
          space6, stub, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no LayoutParams from a
   * container and the caller decides where the view goes.
   */
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater still uses parent to
    // build LayoutParams but the view is added manually below; that way bind always receives the
    // new root, never parent.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
