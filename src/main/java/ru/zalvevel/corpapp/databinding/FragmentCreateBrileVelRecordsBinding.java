/*
 * Binds a record-creation layout to twenty-one typed fields. These include a ConstraintLayout
 * Group and Guideline, a calendar RecyclerView inside a NestedScrollView, two MaterialSwitches
 * with their icons and labels, and several text views. bind searches for every required ID in a
 * fixed sequence, tracking the current one in viewId. The first absent child ends the search, and
 * its resource name goes into the thrown message. After a full match the root is cast to
 * ConstraintLayout and the constructor stores each reference in a final field, which getRoot and
 * the public fields then expose unchanged.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import ru.zalvevel.corpapp.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class FragmentCreateBrileVelRecordsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.btn_create, and cardView to R.id.card_view.
     */
    public final MaterialButton button;

    public final MaterialCardView cardView;

    /**
     * Holds R.id.group_shift_label, although its constructor parameter is named group.
     */
    public final Group groupShiftLabel;

    /**
     * Bound to R.id.guide_vertical.
     */
    public final Guideline guideline;

    /**
     * imageView is R.id.iv_close, secondImageView R.id.iv_day_icon and thirdImageView
     * R.id.iv_night_icon.
     */
    public final ImageView imageView;

    public final ImageView secondImageView;

    public final ImageView thirdImageView;

    /**
     * Bound to R.id.rv_calendar. The binding only supplies the reference and sets no adapter or
     * layout manager.
     */
    public final RecyclerView recyclerView;

    /**
     * Bound to R.id.scroll_container.
     */
    public final NestedScrollView scrollView;

    /**
     * space is R.id.space_status_bar and secondSpace is R.id.space_title.
     */
    public final Space space;

    public final Space secondSpace;

    /**
     * swDay and swNight are filled from the parameters firstSwitch and secondSwitch, which bind
     * takes from R.id.sw_day and R.id.sw_night in that order.
     */
    public final MaterialSwitch swDay;

    public final MaterialSwitch swNight;

    /**
     * Bound to R.id.top_panel and typed only as View.
     */
    public final View view;

    /**
     * textView is R.id.tv_calendar_label, secondTextView R.id.tv_day_comment, thirdTextView
     * R.id.tv_day_label, fourthTextView R.id.tv_description, fifthTextView R.id.tv_night_comment,
     * sixthTextView R.id.tv_night_label and seventhTextView R.id.tv_title.
     */
    public final TextView textView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    public final TextView seventhTextView;

    /**
     * Parameters arrive in bind's lookup order. Same-typed ones such as the two switches or three
     * ImageViews can be swapped without a compile error, which would, for example, put the night
     * switch in swDay.
     */
    private FragmentCreateBrileVelRecordsBinding(ConstraintLayout rootView,
                                                       MaterialButton button,
                                                       MaterialCardView cardView, Group group,
                                                       Guideline guideline, ImageView imageView,
                                                       ImageView secondImageView,
                                                       ImageView thirdImageView,
                                                       RecyclerView recyclerView,
                                                       NestedScrollView scrollView, Space space,
                                                       Space secondSpace, MaterialSwitch firstSwitch,
                                                       MaterialSwitch secondSwitch, View view,
                                                       TextView textView, TextView secondTextView,
                                                       TextView thirdTextView,
                                                       TextView fourthTextView,
                                                       TextView fifthTextView,
                                                       TextView sixthTextView,
                                                       TextView seventhTextView) {
        this.rootView = rootView;
        this.button = button;
        this.cardView = cardView;
        this.groupShiftLabel = group;
        this.guideline = guideline;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.space = space;
        this.secondSpace = secondSpace;
        this.swDay = firstSwitch;
        this.swNight = secondSwitch;
        this.view = view;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Twenty-one searches run in sequence, each setting viewId first. If R.id.guide_vertical is
     * missing, the first three succeed, viewId is R.id.guide_vertical at the break, and the other
     * seventeen are never looked up.
     */
    public static FragmentCreateBrileVelRecordsBinding bind(View view) {
        int viewId = R.id.btn_create;
        missingId:
        {
            MaterialButton button = ViewBindings.findChildViewById(view, viewId);
            if (button == null) {
                break missingId;
            }
            viewId = R.id.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(view, viewId);
            if (cardView == null) {
                break missingId;
            }
            viewId = R.id.group_shift_label;
            // The Group and Guideline are found like any other child, so the layout must contain
            // both or bind throws.
            Group group = ViewBindings.findChildViewById(view, viewId);
            if (group == null) {
                break missingId;
            }
            viewId = R.id.guide_vertical;
            Guideline guideline = ViewBindings.findChildViewById(view, viewId);
            if (guideline == null) {
                break missingId;
            }
            viewId = R.id.iv_close;
            ImageView imageView = ViewBindings.findChildViewById(view, viewId);
            if (imageView == null) {
                break missingId;
            }
            viewId = R.id.iv_day_icon;
            ImageView secondImageView = ViewBindings.findChildViewById(view, viewId);
            if (secondImageView == null) {
                break missingId;
            }
            viewId = R.id.iv_night_icon;
            ImageView thirdImageView = ViewBindings.findChildViewById(view, viewId);
            if (thirdImageView == null) {
                break missingId;
            }
            viewId = R.id.rv_calendar;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
            if (recyclerView == null) {
                break missingId;
            }
            viewId = R.id.scroll_container;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, viewId);
            if (scrollView == null) {
                break missingId;
            }
            viewId = R.id.space_status_bar;
            Space space = ViewBindings.findChildViewById(view, viewId);
            if (space == null) {
                break missingId;
            }
            viewId = R.id.space_title;
            Space secondSpace = ViewBindings.findChildViewById(view, viewId);
            if (secondSpace == null) {
                break missingId;
            }
            viewId = R.id.sw_day;
            MaterialSwitch firstSwitch = ViewBindings.findChildViewById(view, viewId);
            if (firstSwitch == null) {
                break missingId;
            }
            viewId = R.id.sw_night;
            MaterialSwitch secondSwitch = ViewBindings.findChildViewById(view, viewId);
            if (secondSwitch == null) {
                break missingId;
            }
            viewId = R.id.top_panel;
            View childView = ViewBindings.findChildViewById(view, viewId);
            if (childView == null) {
                break missingId;
            }
            viewId = R.id.tv_calendar_label;
            TextView textView = ViewBindings.findChildViewById(view, viewId);
            if (textView == null) {
                break missingId;
            }
            viewId = R.id.tv_day_comment;
            TextView secondTextView = ViewBindings.findChildViewById(view, viewId);
            if (secondTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_day_label;
            TextView thirdTextView = ViewBindings.findChildViewById(view, viewId);
            if (thirdTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_description;
            TextView fourthTextView = ViewBindings.findChildViewById(view, viewId);
            if (fourthTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_night_comment;
            TextView fifthTextView = ViewBindings.findChildViewById(view, viewId);
            if (fifthTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_night_label;
            TextView sixthTextView = ViewBindings.findChildViewById(view, viewId);
            if (sixthTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_title;
            TextView seventhTextView = ViewBindings.findChildViewById(view, viewId);
            if (seventhTextView == null) {
                break missingId;
            }
            // Reached only after all twenty-one searches succeed. The root is cast here, so a root
            // of another type fails with ClassCastException rather than with the missing-view
            // message.
            return new FragmentCreateBrileVelRecordsBinding((ConstraintLayout) view, button,
                    cardView, group, guideline, imageView, secondImageView, thirdImageView, recyclerView,
                    scrollView, space, secondSpace, firstSwitch, secondSwitch, childView, textView,
                    secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
                    seventhTextView);
        }
        // Only the first missing ID in ascending order is reported. If R.id.card_view and R.id.tv_night_comment
        // were both absent, the message would name only R.id.card_view's resource.
        String resourceName = view.getResources().getResourceName(viewId);
        // The error is a NullPointerException carrying the resolved resource name of the single ID
        // that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
