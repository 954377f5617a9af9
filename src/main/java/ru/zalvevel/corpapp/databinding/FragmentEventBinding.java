/*
 * Binds the fragment_event layout to ten typed child views plus its ConstraintLayout root. inflate
 * expands the layout and passes the root to bind. bind resolves each child by id in a fixed order
 * and stores them in final fields through the private constructor. A missing child stops binding
 * at the first gap and throws with that view's resource name, so any binding that is returned has
 * every field set.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zalvevel.corpapp.R;

/**
 * Binding for fragment_event. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class FragmentEventBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to ConstraintLayout, which fails with
   * ClassCastException for a root of another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAction comes from btn_action and imageView from image_view, the first two lookups in bind.
   */
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView imageView;

  /**
   * The seven textViewN fields map one to one to ids text_view1 through text_view7, with the digit
   * appended directly and no underscore before it.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * tvSubscription, from tv_subscription, is the last lookup, so its absence is reported only when
   * all nine earlier ids were found.
   */
  @NonNull
  public final TextView tvSubscription;

  /**
   * Argument order mirrors the lookup order in bind. Nine neighbouring parameters share the
   * TextView type, so swapping two of them still compiles but binds the wrong views.
   */
  private FragmentEventBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton btnAction, @NonNull final ImageView imageView, @NonNull final TextView textView1, @NonNull final TextView textView2, @NonNull final TextView textView3, @NonNull final TextView textView4, @NonNull final TextView textView5, @NonNull final TextView textView6, @NonNull final TextView textView7, @NonNull final TextView tvSubscription) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvSubscription = tvSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent. The result is neither attached nor given
   * container layout params.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case, then attaches manually, so bind always
   * receives the inflated root rather than the parent.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_event, parent, false);
    // Calling with attachToParent true and a null parent reaches addView on null, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so after a break the variable still holds the id
   * that failed. The lookups search below rootView.
   */
  @NonNull
  public static FragmentEventBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_action;
      // The expected class is fixed by the assignment; a non-MaterialButton at btn_action fails
      // here with ClassCastException.
      final MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.image_view;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view1;
      final TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      final TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      final TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      final TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      final TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      final TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      final TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      final TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // Only reachable after all ten lookups succeed, which is what lets every field be declared
      // non-null.
      return new FragmentEventBinding((ConstraintLayout) rootView, btnAction, imageView, textView1, textView2, textView3, textView4, textView5, textView6, textView7, tvSubscription);
    }
    // Produces a name of the form package:id/entry. For example, a missing text_view4 yields a
    // message ending in id/text_view4, provided btn_action through text_view3 all exist.
    final String missingId = rootView.getResources().getResourceName(id);
    // The exception carries no partial binding; none of the views found before the gap are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
