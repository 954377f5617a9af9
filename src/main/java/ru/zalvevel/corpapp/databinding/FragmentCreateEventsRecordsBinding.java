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

/**
 * Holds references to the children of a layout whose top view is a ConstraintLayout, including a
 * RecyclerView, a ProgressBar and a Group. All fields are non-null once bind returns.
 */
public final class FragmentCreateEventsRecordsBinding implements ViewBinding {

    public final MaterialButton button;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so toggling
     * it shows or hides several children at once.
     */
    public final Group groupError;

    public final ImageView imageView;

    public final ProgressBar progress;

    public final RecyclerView recyclerView;

    public final Space spaceFirst;

    public final Space spaceSecond;

    public final View divider;

    public final TextView titleText;

    public final TextView tvNoData;

    public final TextView footerText;

    private final ConstraintLayout root;

    /**
     * Three TextView parameters and two Space parameters share types; their order must match the
     * call in bind, or fields receive the wrong views without any compile error.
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
     * Returns a complete binding or throws. A missing child raises NullPointerException; a child
     * of the wrong class, or a top view that is not a ConstraintLayout, raises ClassCastException.
     */
    public static FragmentCreateEventsRecordsBinding bind(View view) {
        // Set before each lookup so the failure message names the view being sought when the chain
        // stopped.
        int missingId = 2131362100;
        // This button ID, 2131362100, differs from the 2131362106 looked up for button by the car
        // pass and employment history bindings.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362100);
        if (materialButton != null) {
            missingId = 2131362444;
            Group group = (Group) ViewBindings.findChildViewById(view, 2131362444);
            if (group != null) {
                missingId = 2131362562;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362562);
                if (imageView != null) {
                    missingId = 2131362830;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362830);
                    if (progressBar != null) {
                        missingId = 2131362901;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362901);
                        if (recyclerView != null) {
                            missingId = 2131362996;
                            Space space = (Space) ViewBindings.findChildViewById(view, 2131362996);
                            if (space != null) {
                                missingId = 2131362997;
                                Space space2 = (Space) ViewBindings.findChildViewById(view, 2131362997);
                                if (space2 != null) {
                                    missingId = 2131363091;
                                    // Bound as a plain View, so any view class with this ID is
                                    // accepted.
                                    View divider = ViewBindings.findChildViewById(view, 2131363091);
                                    if (divider != null) {
                                        missingId = 2131363234;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363234);
                                        if (textView != null) {
                                            missingId = 2131363362;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363362);
                                            if (textView2 != null) {
                                                missingId = 2131363516;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363516);
                                                if (textView3 != null) {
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
        // Only the first absent view in ascending ID order is reported; the lookups after it never
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
