/*
 * Binds the greeting-card creation layout to typed fields. Either inflate overload builds the view
 * tree from the layout resource, and control always ends in bind. bind looks up nineteen child
 * views by resource id, then the private constructor stores them with the root in final fields, so
 * callers reach each widget without their own lookups. Every lookup must succeed. The first absent
 * id stops binding with a NullPointerException that names it, so a returned binding never has a
 * null field.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import ru.zalvevel.corpapp.R;

public final class FragmentCreateGreetingCardBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. It is typed as ConstraintLayout so getRoot
   * can return that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space spaceFirst;

  @NonNull
  public final Space spaceSecond;

  @NonNull
  public final MaterialSwitch materialSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * The constructor is private, so bind is the only way to build an instance. It receives only
   * views that bind has already checked for null.
   */
  private FragmentCreateGreetingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull MaterialCardView firstCard,
      @NonNull MaterialCardView secondCard, @NonNull EditText textInput,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull Space spaceFirst, @NonNull Space spaceSecond,
      @NonNull MaterialSwitch materialSwitch, @NonNull View divider, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.textInput = textInput;
    this.toggleGroup = toggleGroup;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.spaceFirst = spaceFirst;
    this.spaceSecond = spaceSecond;
    this.materialSwitch = materialSwitch;
    this.divider = divider;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. Apart from the view references, the binding holds no
    // state.
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are built for the root from its XML layout
   * attributes. The root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCreateGreetingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGreetingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when parent is given. Parent then only supplies layout params for
    // the root, and bind receives the inflated root. With true, inflate would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_create_greeting_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree that carries these ids, whether it came from inflate or
   * elsewhere. rootView must be a ConstraintLayout, or the cast before the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentCreateGreetingCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which id is reported when several are
      // absent. For example, with both greeting_first_button and divider gone, the message names
      // greeting_first_button.
      id = R.id.greeting_first_button;
      // findChildViewById searches below rootView, so rootView's own id is never matched. A view
      // with the right id but another class fails the implicit cast to MaterialButton.
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.greeting_second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.greeting_third_button;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.first_card;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      // imageSecond is read from R.id.greeting_image, so field names do not always mirror layout
      // ids. Check the id here before renaming either side.
      id = R.id.greeting_image;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_first;
      Space spaceFirst = ViewBindings.findChildViewById(rootView, id);
      if (spaceFirst == null) {
        break missingId;
      }

      id = R.id.space_second;
      Space spaceSecond = ViewBindings.findChildViewById(rootView, id);
      if (spaceSecond == null) {
        break missingId;
      }

      id = R.id.material_switch;
      MaterialSwitch materialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (materialSwitch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // textThird and textFourth come from R.id.label_seventh and R.id.text_seventh, not ids
      // numbered third and fourth.
      id = R.id.label_seventh;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // This line is reached only after all nineteen checks pass. If the root is not a
      // ConstraintLayout, a ClassCastException escapes here instead of the NullPointerException
      // below.
      return new FragmentCreateGreetingCardBinding((ConstraintLayout) rootView, firstButton,
          secondButton, thirdButton, firstCard, secondCard, textInput, toggleGroup, imageFirst,
          imageSecond, recyclerView, scrollView, spaceFirst, spaceSecond, materialSwitch, divider,
          textFirst, textSecond, textThird, textFourth);
    }
    // getResourceName gives the full name, for example "ru.zalvevel.corpapp:id/divider", so the
    // message names the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partly bound object and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
