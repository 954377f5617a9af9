/*
 * Holds the views of a screen so that callers reach them through fields. Two constructors fill the
 * same fifteen final fields from two different sets of concrete widgets, so one binding type can
 * serve two layouts. The fields that differ between the sets are typed as plain View. A caller
 * that needs widget-specific methods must cast to the type that the chosen constructor supplied.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScreenBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Holds an action button from the first constructor and a header card from the second.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Holds a text input from the first constructor and a pager from the second.
   */
  @NonNull
  public final View mainContent;

  /**
   * Holds a text input layout from the first constructor and a progress bar from the second.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds a rating bar from the first constructor and a nested scroll view from the second.
   */
  @NonNull
  public final View secondaryContent;

  /**
   * Holds a label text view from the first constructor and a tab layout from the second.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  /**
   * Variant with a text input, its layout and a rating bar, which are mapped onto mainContent,
   * statusView and secondaryContent.
   */
  public ScreenBinding(@NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialButton actionButton, @NonNull MaterialCardView cardView,
      @NonNull TextInputEditText input, @NonNull Group contentGroup, @NonNull Group emptyGroup,
      @NonNull TextInputLayout inputLayout, @NonNull ImageView arrowIcon,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView list, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull TextView captionText, @NonNull TextView labelText) {
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionView = actionButton;
    this.cardView = cardView;
    this.mainContent = input;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.statusView = inputLayout;
    this.arrowIcon = arrowIcon;
    this.secondaryContent = ratingBar;
    this.list = list;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.captionText = captionText;
    this.bottomView = labelText;
  }

  /**
   * Variant with a header card, pager, progress bar, scroll view and tabs in place of the first
   * constructor's input widgets; every field is assigned here as well.
   */
  public ScreenBinding(@NonNull MaterialButton primaryButton, @NonNull TextView subtitleText,
      @NonNull MaterialButton secondaryButton, @NonNull MaterialCardView cardView,
      @NonNull MaterialCardView headerCard, @NonNull Group contentGroup, @NonNull Group emptyGroup,
      @NonNull ImageView arrowIcon, @NonNull ViewPager2 pager, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView list, @NonNull NestedScrollView scrollView, @NonNull TabLayout tabs,
      @NonNull TextView titleText, @NonNull TextView captionText) {
    this.primaryButton = primaryButton;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.cardView = cardView;
    this.actionView = headerCard;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.arrowIcon = arrowIcon;
    this.mainContent = pager;
    this.statusView = progressBar;
    this.list = list;
    this.secondaryContent = scrollView;
    this.bottomView = tabs;
    this.titleText = titleText;
    this.captionText = captionText;
  }
}
