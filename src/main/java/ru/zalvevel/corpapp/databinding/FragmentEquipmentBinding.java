/*
 * Wraps an already inflated equipment screen, exposing a floating action button, three images, a
 * swipe-refresh container, a list, spacers, a divider and a title text as typed fields. The caller
 * passes the root view to the static bind method. bind looks up each child by resource ID in a
 * fixed order and returns an instance when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import ru.zalvevel.corpapp.R;

public final class FragmentEquipmentBinding implements ViewBinding {

    /**
     * Bound to top_panel, held as a plain View.
     */
    @NonNull
    public final View dividerView;

    /**
     * Bound to the view with ID floating_action_button.
     */
    @NonNull
    public final FloatingActionButton fab;

    /**
     * Bound to the view with ID iv_close.
     */
    @NonNull
    public final ImageView firstImage;

    /**
     * Bound to the view with ID space_status_bar.
     */
    @NonNull
    public final Space firstSpace;

    /**
     * Bound to the view with ID recycler_view_4.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound to the view with ID refresher.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Bound to the view with ID space_title.
     */
    @NonNull
    public final Space secondSpace;

    /**
     * Bound to the view with ID tv_title.
     */
    @NonNull
    public final TextView text;

    /**
     * Holds the view passed to bind, cast to ConstraintLayout, and is returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bound to the view with ID image_view2.
     */
    @NonNull
    public final ImageView secondImage;

    /**
     * Bound to the view with ID image_view3_3.
     */
    @NonNull
    public final ImageView thirdImage;

    /**
     * Assigns by position in bind's lookup order; the three ImageView parameters can be swapped
     * without any compile error.
     */
    private FragmentEquipmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull Space space2, @NonNull View view, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.fab = floatingActionButton;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.refreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.firstSpace = space;
        this.secondSpace = space2;
        this.dividerView = view;
        this.text = textView;
    }

    @NonNull
    public static FragmentEquipmentBinding bind(@NonNull View view) {
        // imageId starts as iv_close, which is reported if the button is found but iv_close is
        // not. missingId starts as floating_action_button, which covers a failure at the first
        // lookup.
        int imageId = R.id.iv_close;
        int missingId = R.id.floating_action_button;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.floating_action_button);
        if (floatingActionButton != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view2);
                if (imageView2 != null) {
                    // innerId is set before each remaining lookup, so a null result leaves it
                    // naming that view. For example, if refresher is absent, innerId is refresher
                    // when the nested ifs unwind.
                    int innerId = R.id.image_view3_3;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view3_3);
                    if (imageView3 != null) {
                        innerId = R.id.refresher;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresher);
                        if (swipeRefreshLayout != null) {
                            innerId = R.id.recycler_view_4;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_4);
                            if (recyclerView != null) {
                                innerId = R.id.space_status_bar;
                                Space space = (Space) ViewBindings.findChildViewById(view, R.id.space_status_bar);
                                if (space != null) {
                                    innerId = R.id.space_title;
                                    Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.space_title);
                                    if (space2 != null) {
                                        innerId = R.id.top_panel;
                                        View divider = ViewBindings.findChildViewById(view, R.id.top_panel);
                                        if (divider != null) {
                                            innerId = R.id.tv_title;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                            if (textView != null) {
                                                // Reached only after all ten child lookups succeed;
                                                // the root must be a ConstraintLayout for the cast
                                                // to hold.
                                                return new FragmentEquipmentBinding((ConstraintLayout) view, floatingActionButton, imageView, imageView2, imageView3, swipeRefreshLayout, recyclerView, space, space2, divider, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // innerId names the first missing view among image_view3_3 through tv_title.
                    imageId = innerId;
                } else {
                    imageId = R.id.image_view2;
                }
            }
            // When iv_close is the missing view, imageId still holds its initial value and is
            // reported as is.
            missingId = imageId;
        }
        // Shared failure exit; getResourceName renders the integer ID as package:type/name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
