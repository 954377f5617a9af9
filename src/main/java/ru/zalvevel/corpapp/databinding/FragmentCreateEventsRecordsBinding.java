/*
 * Gives typed access to the views of an already inflated layout: a button, a ConstraintLayout
 * Group, an image view, a progress bar, a RecyclerView, two spaces, a top panel and three text
 * views. The static bind method looks up eleven child views by ID in a fixed order, casts each,
 * and passes them with the root to the private constructor. The first null lookup ends bind with a
 * NullPointerException naming that ID, so every child field of a returned binding is non-null.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateEventsRecordsBinding implements ViewBinding {

    /**
     * Holds the MaterialButton from the first lookup in bind, so its absence is reported before
     * any other view's.
     */
    public final MaterialButton button;

    /**
     * Holds the Group under R.id.group_error. A ConstraintLayout Group applies its visibility to
     * the views it references, so one change on it affects all of them together.
     */
    public final Group groupError;

    public final ImageView imageView;

    /**
     * Holds the ProgressBar under R.id.progress.
     */
    public final ProgressBar progress;

    /**
     * Holds the RecyclerView under R.id.rv_items. bind attaches no adapter or layout manager to
     * it.
     */
    public final RecyclerView recyclerView;

    public final Space spaceFirst;

    public final Space spaceSecond;

    public final View divider;

    /**
     * Bound to R.id.tv_error, not a title ID. tvNoData takes R.id.tv_no_data and footerText takes
     * R.id.tv_title, so read each name against its ID.
     */
    public final TextView titleText;

    public final TextView tvNoData;

    public final TextView footerText;

    private final ConstraintLayout root;

    /**
     * Stores views that bind has already checked. The three TextView parameters come last, in the
     * order tv_error, tv_no_data, tv_title; swapping them compiles but puts views in the wrong
     * fields.
     */
    private FragmentCreateEventsRecordsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, Group group, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, Space space, Space space2, View view, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.groupError = group;
        this.imageView = imageView;
        this.progress = progressBar;
        this.recyclerView = recyclerView;
        this.spaceFirst = space;
        this.spaceSecond = space2;
        this.divider = view;
        this.titleText = textView;
        this.tvNoData = textView2;
        this.footerText = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * missingId is set to each ID right before its lookup, so a null result that falls through to
     * the throw is reported by that ID. For example, if R.id.progress is absent, the message names
     * it, and R.id.rv_items and the later IDs are never looked up.
     */
    public static FragmentCreateEventsRecordsBinding bind(View view) {
        int missingId = R.id.btn_retry;
        // This button ID, R.id.btn_retry, differs from the R.id.btn_send looked up for button by the car
        // pass and employment history bindings.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_retry);
        if (materialButton != null) {
            missingId = R.id.group_error;
            Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_error);
            if (group != null) {
                missingId = R.id.iv_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                if (imageView != null) {
                    missingId = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                    if (progressBar != null) {
                        missingId = R.id.rv_items;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_items);
                        if (recyclerView != null) {
                            missingId = R.id.space_status_bar;
                            Space space = (Space) ViewBindings.findChildViewById(view, R.id.space_status_bar);
                            if (space != null) {
                                missingId = R.id.space_title;
                                Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.space_title);
                                if (space2 != null) {
                                    missingId = R.id.top_panel;
                                    View divider = ViewBindings.findChildViewById(view, R.id.top_panel);
                                    if (divider != null) {
                                        missingId = R.id.tv_error;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
                                        if (textView != null) {
                                            missingId = R.id.tv_no_data;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data);
                                            if (textView2 != null) {
                                                missingId = R.id.tv_title;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                if (textView3 != null) {
                                                    // Casts the root only after all eleven lookups pass,
                                                    // so a root of another type fails with
                                                    // ClassCastException rather than with the
                                                    // missing-view message.
                                                    return new FragmentCreateEventsRecordsBinding((ConstraintLayout) view, materialButton, group, imageView, progressBar, recyclerView, space, space2, divider, textView, textView2, textView3);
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
        }
        // Reached only after a null lookup. getResourceName turns missingId into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
