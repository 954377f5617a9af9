package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps references to the views of this layout, filled only by bind. The private constructor means
 * every instance has passed all nineteen null checks. There is no inflate method here; callers
 * supply an inflated tree.
 */
public final class FragmentCreateMovementBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final View divider;

    public final Guideline guideline;

    public final ImageView iconImage;

    public final RecyclerView recyclerView;

    public final Space firstSpace;

    public final Space secondSpace;

    public final View separator;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    public final TextView seventhTextView;

    public final TextView eighthTextView;

    public final TextView ninthTextView;

    /**
     * Many parameters share a type: two buttons, two spaces, two plain views and nine TextViews.
     * Swapping two of them in the call inside bind would still compile and would silently bind the
     * wrong views, so argument order must follow the lookups.
     */
    private FragmentCreateMovementBinding(ConstraintLayout rootView, MaterialButton firstButton,
            MaterialButton secondButton, View divider, Guideline guideline, ImageView iconImage,
            RecyclerView recyclerView, Space firstSpace, Space secondSpace, View separator, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
            TextView sixthTextView, TextView seventhTextView, TextView eighthTextView, TextView ninthTextView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.separator = separator;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup must find a child of rootView with the given id, including the Guideline and the
     * RecyclerView. The first lookup that returns null ends the chain. divider and separator are
     * separate fields with separate ids, so both must exist.
     */
    public static FragmentCreateMovementBinding bind(View rootView) {
        // Set before every lookup, so it names the view whose lookup failed when control leaves
        // the nest.
        int id;
        id = 2131362049;
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, 2131362049);
        if (firstButton != null) {
            id = 2131362064;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, 2131362064);
            if (secondButton != null) {
                id = 2131362300;
                View divider = ViewBindings.findChildViewById(rootView, 2131362300);
                if (divider != null) {
                    id = 2131362487;
                    Guideline guideline = ViewBindings.findChildViewById(rootView, 2131362487);
                    if (guideline != null) {
                        id = 2131362562;
                        ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131362562);
                        if (iconImage != null) {
                            id = 2131362901;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131362901);
                            if (recyclerView != null) {
                                id = 2131362996;
                                Space firstSpace = ViewBindings.findChildViewById(rootView, 2131362996);
                                if (firstSpace != null) {
                                    id = 2131362997;
                                    Space secondSpace = ViewBindings.findChildViewById(rootView, 2131362997);
                                    if (secondSpace != null) {
                                        id = 2131363091;
                                        View separator = ViewBindings.findChildViewById(rootView, 2131363091);
                                        if (separator != null) {
                                            id = 2131363296;
                                            TextView firstTextView = ViewBindings.findChildViewById(rootView, 2131363296);
                                            if (firstTextView != null) {
                                                id = 2131363349;
                                                TextView secondTextView = ViewBindings.findChildViewById(rootView, 2131363349);
                                                if (secondTextView != null) {
                                                    id = 2131363378;
                                                    TextView thirdTextView = ViewBindings.findChildViewById(rootView, 2131363378);
                                                    if (thirdTextView != null) {
                                                        id = 2131363379;
                                                        TextView fourthTextView = ViewBindings.findChildViewById(rootView, 2131363379);
                                                        if (fourthTextView != null) {
                                                            id = 2131363381;
                                                            TextView fifthTextView = ViewBindings.findChildViewById(rootView, 2131363381);
                                                            if (fifthTextView != null) {
                                                                id = 2131363382;
                                                                TextView sixthTextView = ViewBindings.findChildViewById(rootView, 2131363382);
                                                                if (sixthTextView != null) {
                                                                    id = 2131363412;
                                                                    TextView seventhTextView = ViewBindings.findChildViewById(rootView, 2131363412);
                                                                    if (seventhTextView != null) {
                                                                        id = 2131363413;
                                                                        TextView eighthTextView = ViewBindings.findChildViewById(rootView, 2131363413);
                                                                        if (eighthTextView != null) {
                                                                            id = 2131363516;
                                                                            TextView ninthTextView = ViewBindings.findChildViewById(rootView, 2131363516);
                                                                            if (ninthTextView != null) {
                                                                                // Runs only after all nineteen lookups succeed. The
                                                                                // cast requires the root of the layout to be a
                                                                                // ConstraintLayout.
                                                                                return new FragmentCreateMovementBinding((ConstraintLayout) rootView, firstButton, secondButton, divider, guideline, iconImage, recyclerView, firstSpace, secondSpace, separator, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any lookup returned null. The resource name gives a readable id in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
