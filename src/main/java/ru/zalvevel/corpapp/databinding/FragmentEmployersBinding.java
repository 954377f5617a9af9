/*
 * Wraps an already inflated employees-list screen and exposes its button, images, list, spacers,
 * divider and texts as typed fields. The static bind method takes the root view from the caller
 * and finds each required child by resource ID. It returns a new instance when all are present, or
 * throws a NullPointerException naming the first ID whose lookup returned null. getRoot returns
 * that same root view.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentEmployersBinding implements ViewBinding {

    @NonNull
    public final MaterialButton btnNoData;

    /**
     * Bound to the view with ID top_panel, held as a plain View.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView tvLastUpdate;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Bound to the view with ID tv_title.
     */
    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Holds the view passed to bind, cast to ConstraintLayout, and is exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final Space spaceBottomInset;

    @NonNull
    public final RecyclerView rvEmployers;

    /**
     * Bound to the view with ID space_status_bar.
     */
    @NonNull
    public final Space secondSpace;

    /**
     * Bound to the view with ID space_title.
     */
    @NonNull
    public final Space thirdSpace;

    /**
     * Assigns by position, in bind's lookup order. Four ImageViews and four TextViews share types,
     * so swapped arguments would compile and mislabel fields.
     */
    private FragmentEmployersBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull Space space2, @NonNull Space space3, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootLayout = constraintLayout;
        this.btnNoData = materialButton;
        this.ivClose = imageView;
        this.ivMore = imageView2;
        this.ivPhone = imageView3;
        this.ivSearch = imageView4;
        this.rvEmployers = recyclerView;
        this.spaceBottomInset = space;
        this.secondSpace = space2;
        this.thirdSpace = space3;
        this.dividerView = view;
        this.tvLastUpdate = textView;
        this.tvNoData = textView2;
        this.tvSubTitle = textView3;
        this.fourthText = textView4;
    }

    @NonNull
    public static FragmentEmployersBinding bind(@NonNull View view) {
        // imageId starts as iv_close, which is the value reported when btn_no_data is found but
        // iv_close is not. missingId starts as btn_no_data, which covers a failure at the first
        // lookup.
        int imageId = R.id.iv_close;
        int missingId = R.id.btn_no_data;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_no_data);
        if (materialButton != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_more);
                if (imageView2 != null) {
                    // innerId is preset to iv_search before the iv_phone lookup. A missing
                    // iv_phone is reported by its own else branch, so the preset value matters
                    // only when iv_search itself is absent.
                    int innerId = R.id.iv_search;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_phone);
                    if (imageView3 != null) {
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search);
                        if (imageView4 != null) {
                            // Each later ID is stored just before its lookup, so a null result
                            // leaves innerId naming the failed view.
                            innerId = R.id.rv_employers;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_employers);
                            if (recyclerView != null) {
                                innerId = R.id.space_bottom_inset;
                                Space space = (Space) ViewBindings.findChildViewById(view, R.id.space_bottom_inset);
                                if (space != null) {
                                    innerId = R.id.space_status_bar;
                                    Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.space_status_bar);
                                    if (space2 != null) {
                                        innerId = R.id.space_title;
                                        Space space3 = (Space) ViewBindings.findChildViewById(view, R.id.space_title);
                                        if (space3 != null) {
                                            innerId = R.id.top_panel;
                                            View divider = ViewBindings.findChildViewById(view, R.id.top_panel);
                                            if (divider != null) {
                                                innerId = R.id.tv_last_update;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_last_update);
                                                if (textView != null) {
                                                    innerId = R.id.tv_no_data;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data);
                                                    if (textView2 != null) {
                                                        innerId = R.id.tv_sub_title;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
                                                        if (textView3 != null) {
                                                            innerId = R.id.tv_title;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                            if (textView4 != null) {
                                                                // Reached only after all 14 child lookups succeed;
                                                                // the root must be a ConstraintLayout for the cast
                                                                // to hold.
                                                                return new FragmentEmployersBinding((ConstraintLayout) view, materialButton, imageView, imageView2, imageView3, imageView4, recyclerView, space, space2, space3, divider, textView, textView2, textView3, textView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // innerId names the first missing view among iv_search through tv_title.
                        imageId = innerId;
                    } else {
                        imageId = R.id.iv_phone;
                    }
                } else {
                    imageId = R.id.iv_more;
                }
            }
            // Copies the chosen ID into missingId. When iv_close is the missing view, no branch
            // changed imageId, so it still holds its initial iv_close.
            missingId = imageId;
        }
        // Shared failure exit; getResourceName renders the integer ID as its package:type/name
        // string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
