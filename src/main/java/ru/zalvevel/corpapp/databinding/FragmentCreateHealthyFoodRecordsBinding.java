/*
 * Binds the healthy-food-records creation layout, starting from a view tree the caller has already
 * inflated. bind looks up thirty child views by resource id in a fixed order. The private
 * constructor then keeps them, with the root, in final fields. Several fields read ids whose names
 * differ from the field names. The first absent id ends binding with a NullPointerException naming
 * that id, so every field of a returned binding is non-null. getRoot returns the top
 * ConstraintLayout.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import ru.zalvevel.corpapp.R;

public final class FragmentCreateHealthyFoodRecordsBinding implements ViewBinding {
  /**
   * This is the object passed to bind, typed as ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  /**
   * container is a ConstraintLayout below the root, found by R.id.container. It is a different
   * view from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group groupFirst;

  /**
   * groupSecond is bound to R.id.group, while groupFirst uses R.id.groupFirst, so the field
   * numbering does not follow the ids.
   */
  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  /**
   * viewPager and tabLayout are only stored here. bind does not connect the pager to the tabs.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerView reads R.id.recycler_first, and nestedScrollView reads R.id.scroll_view. Check
   * bind before renaming an id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Space spaceFirst;

  @NonNull
  public final Space spaceSecond;

  @NonNull
  public final TabLayout tabLayout;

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

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  /**
   * The constructor is private, so instances exist only through bind, after each argument has been
   * checked for null.
   */
  private FragmentCreateHealthyFoodRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull TextView headerText,
      @NonNull MaterialButton secondButton, @NonNull MaterialCardView firstCard,
      @NonNull MaterialCardView secondCard, @NonNull ConstraintLayout container,
      @NonNull Group groupFirst, @NonNull Group groupSecond, @NonNull Guideline guideline,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull ViewPager2 viewPager, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull Space spaceFirst, @NonNull Space spaceSecond, @NonNull TabLayout tabLayout,
      @NonNull View divider, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull TextView textFifth,
      @NonNull TextView textSixth, @NonNull TextView textSeventh, @NonNull TextView textEighth,
      @NonNull TextView textNinth, @NonNull TextView textTenth) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.headerText = headerText;
    this.secondButton = secondButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.container = container;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.guideline = guideline;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.viewPager = viewPager;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.nestedScrollView = nestedScrollView;
    this.spaceFirst = spaceFirst;
    this.spaceSecond = spaceSecond;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. The binding holds no state beyond these references.
    return rootView;
  }

  /**
   * The caller inflates the layout and passes its root. A view of another class fails the final
   * ConstraintLayout cast, and a subtree without these ids fails a lookup.
   */
  @NonNull
  public static FragmentCreateHealthyFoodRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent. For example,
      // with first_button and label_ninth both gone, the message names first_button, because the
      // block is left at the first failure.
      id = R.id.first_button;
      // findChildViewById searches below rootView, never rootView itself. A view with this id but
      // another class fails the implicit cast to MaterialButton.
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The card ids here carry a records_ prefix, unlike first_card and second_card in the
      // greeting-card layout.
      id = R.id.records_first_card;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.records_second_card;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Group views are Views, so each needs its id in the layout. An absent group aborts binding
      // like any widget.
      id = R.id.groupFirst;
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      // The ViewPager2 is found like any child, so it must be present in the inflated tree even
      // before any pages exist.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_first;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // From here the text fields read ids out of numeric step. textThird reads label_third,
      // textFourth reads text_fifth, textFifth reads label_fourth, and so on. textTenth ends on
      // text_seventh, so match fields to ids only through these lines.
      id = R.id.label_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The swap is deliberate in the bindings, not an ordering slip. textFourth reads
      // R.id.text_fifth, while the next lookup gives textFifth R.id.label_fourth.
      id = R.id.text_fifth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.label_fourth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.label_fifth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.label_sixth;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      // Nothing is read from a label_seventh id in this layout. textEighth reads label_eighth
      // directly after label_sixth.
      id = R.id.label_eighth;
      TextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.label_ninth;
      TextView textNinth = ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      TextView textTenth = ViewBindings.findChildViewById(rootView, id);
      if (textTenth == null) {
        break missingId;
      }

      // This line is reached only after all thirty checks pass. If the root is not a
      // ConstraintLayout, a ClassCastException escapes here rather than the NullPointerException
      // below.
      return new FragmentCreateHealthyFoodRecordsBinding((ConstraintLayout) rootView, firstButton,
          headerText, secondButton, firstCard, secondCard, container, groupFirst, groupSecond,
          guideline, imageFirst, imageSecond, imageThird, viewPager, progressBar, recyclerView,
          nestedScrollView, spaceFirst, spaceSecond, tabLayout, divider, textFirst, textSecond,
          textThird, textFourth, textFifth, textSixth, textSeventh, textEighth, textNinth,
          textTenth);
    }
    // getResourceName returns the full name, for example "ru.zalvevel.corpapp:id/tab_layout", so
    // the message identifies the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never receives a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
