/*
 * Gives typed access to the views of the fragment_employee layout, so callers can use them without
 * their own ID lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by resource ID in a fixed order. If every lookup succeeds it builds
 * an instance through the private constructor; otherwise it throws a NullPointerException naming
 * the ID that could not be found. The root is kept private behind getRoot, and every other view is
 * a public final field set once in the constructor.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import ru.zalvevel.corpapp.R;

/**
 * The constructor is private, so instances come only from bind or inflate, and every field is
 * non-null once one exists.
 */
public final class FragmentEmployeeBinding implements ViewBinding {

    @NonNull
    public final MaterialButton btnSelect;

    /**
     * Bound to the view with ID constraint_layout, a ConstraintLayout nested below the root and
     * separate from rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Bound to top_panel; it is held as a plain View, so bind applies no cast to it.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView tvHierarchyLabel;

    /**
     * Bound to the view with ID tv_name.
     */
    @NonNull
    public final TextView eleventhText;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final LinearLayout contactsContainer;

    /**
     * Bound to the view with ID iv_close.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final TextView tvBirthday;

    /**
     * Bound to the view with ID space_title.
     */
    @NonNull
    public final Space fourthSpace;

    @NonNull
    public final TextView tvContactsLabel;

    /**
     * Bound to space_nav_bar and typed as a FrameLayout rather than a Space, so the layout must
     * declare that ID on a FrameLayout or the cast in bind fails.
     */
    @NonNull
    public final FrameLayout spaceNavBar;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final LinearLayout containerBirthdayReminder;

    /**
     * Bound to the view with ID image_view2_3.
     */
    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final Space spaceSelectBottom;

    @NonNull
    public final TextView tvBirthdayLabel;

    @NonNull
    public final TextView tvGroupsNames;

    @NonNull
    public final TextView tvDepartmentLabel;

    @NonNull
    public final MaterialSwitch swBirthday;

    /**
     * Bound to the view with ID space_status_bar.
     */
    @NonNull
    public final Space thirdSpace;

    @NonNull
    public final TextView tvBirthdaySelectedByGroup;

    /**
     * Bound to the view with ID tv_title.
     */
    @NonNull
    public final TextView thirteenthText;

    @NonNull
    public final TextView tvManagerLabel;

    /**
     * Bound to the view with ID tv_position.
     */
    @NonNull
    public final TextView twelfthText;

    /**
     * Holds the same object that was passed to bind, cast to ConstraintLayout; it is reached only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bound to the view with ID space_bottom.
     */
    @NonNull
    public final Space firstSpace;

    /**
     * Assigns purely by position, in the order bind performs its lookups rather than the order the
     * fields are declared. Thirteen of the parameters are TextViews, so swapping two of them in
     * the call from bind would still compile and would silently attach the wrong view to a field.
     */
    private FragmentEmployeeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout2, @NonNull Space space, @NonNull FrameLayout frameLayout, @NonNull Space space2, @NonNull Space space3, @NonNull Space space4, @NonNull MaterialSwitch materialSwitch, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13) {
        this.rootLayout = constraintLayout;
        this.btnSelect = materialButton;
        this.contactsContainer = linearLayout;
        this.containerBirthdayReminder = linearLayout2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.contentLayout = constraintLayout2;
        this.firstSpace = space;
        this.spaceNavBar = frameLayout;
        this.spaceSelectBottom = space2;
        this.thirdSpace = space3;
        this.fourthSpace = space4;
        this.swBirthday = materialSwitch;
        this.dividerView = view;
        this.tvBirthday = textView;
        this.tvBirthdayLabel = textView2;
        this.tvBirthdaySelectedByGroup = textView3;
        this.tvContactsLabel = textView4;
        this.tvDepartment = textView5;
        this.tvDepartmentLabel = textView6;
        this.tvGroupsNames = textView7;
        this.tvHierarchyLabel = textView8;
        this.tvManager = textView9;
        this.tvManagerLabel = textView10;
        this.eleventhText = textView11;
        this.twelfthText = textView12;
        this.thirteenthText = textView13;
    }

    @NonNull
    public static FragmentEmployeeBinding bind(@NonNull View view) {
        // contacts_container is saved here so the branch for a missing contacts_container can
        // report it. missingId starts as btn_select, which is what the message names if the first
        // lookup fails, because control then drops straight to the throw.
        int firstContainerId = R.id.contacts_container;
        int missingId = R.id.btn_select;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_select);
        if (materialButton != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contacts_container);
            if (linearLayout != null) {
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_birthday_reminder);
                if (linearLayout2 != null) {
                    // From here on, innerId is set to each ID just before that ID is looked up, so
                    // when a lookup returns null, innerId already names that view. Example: if
                    // iv_close and image_view2_3 are found but constraint_layout is absent,
                    // innerId holds constraint_layout as the nested ifs unwind, and that value
                    // becomes missingId.
                    int innerId = R.id.iv_close;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                    if (imageView != null) {
                        innerId = R.id.image_view2_3;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view2_3);
                        if (imageView2 != null) {
                            innerId = R.id.constraint_layout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout);
                            if (constraintLayout != null) {
                                innerId = R.id.space_bottom;
                                Space space = (Space) ViewBindings.findChildViewById(view, R.id.space_bottom);
                                if (space != null) {
                                    innerId = R.id.space_nav_bar;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.space_nav_bar);
                                    if (frameLayout != null) {
                                        innerId = R.id.space_select_bottom;
                                        Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.space_select_bottom);
                                        if (space2 != null) {
                                            innerId = R.id.space_status_bar;
                                            Space space3 = (Space) ViewBindings.findChildViewById(view, R.id.space_status_bar);
                                            if (space3 != null) {
                                                innerId = R.id.space_title;
                                                Space space4 = (Space) ViewBindings.findChildViewById(view, R.id.space_title);
                                                if (space4 != null) {
                                                    innerId = R.id.sw_birthday;
                                                    MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.sw_birthday);
                                                    if (materialSwitch != null) {
                                                        innerId = R.id.top_panel;
                                                        // The view under top_panel is taken without a cast,
                                                        // so any view type satisfies this lookup.
                                                        View divider = ViewBindings.findChildViewById(view, R.id.top_panel);
                                                        if (divider != null) {
                                                            innerId = R.id.tv_birthday;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_birthday);
                                                            if (textView != null) {
                                                                innerId = R.id.tv_birthday_label;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_birthday_label);
                                                                if (textView2 != null) {
                                                                    innerId = R.id.tv_birthday_selected_by_group;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_birthday_selected_by_group);
                                                                    if (textView3 != null) {
                                                                        innerId = R.id.tv_contacts_label;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contacts_label);
                                                                        if (textView4 != null) {
                                                                            innerId = R.id.tv_department;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_department);
                                                                            if (textView5 != null) {
                                                                                innerId = R.id.tv_department_label;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_department_label);
                                                                                if (textView6 != null) {
                                                                                    innerId = R.id.tv_groups_names;
                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_groups_names);
                                                                                    if (textView7 != null) {
                                                                                        innerId = R.id.tv_hierarchy_label;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hierarchy_label);
                                                                                        if (textView8 != null) {
                                                                                            innerId = R.id.tv_manager;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_manager);
                                                                                            if (textView9 != null) {
                                                                                                innerId = R.id.tv_manager_label;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_manager_label);
                                                                                                if (textView10 != null) {
                                                                                                    innerId = R.id.tv_name;
                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                                    if (textView11 != null) {
                                                                                                        innerId = R.id.tv_position;
                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_position);
                                                                                                        if (textView12 != null) {
                                                                                                            innerId = R.id.tv_title;
                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                                            if (textView13 != null) {
                                                                                                                // Reached only when all 26 child lookups have
                                                                                                                // succeeded. The cast assumes the inflated root is a
                                                                                                                // ConstraintLayout; any other root type throws
                                                                                                                // ClassCastException here rather than the
                                                                                                                // missing-view error.
                                                                                                                return new FragmentEmployeeBinding((ConstraintLayout) view, materialButton, linearLayout, linearLayout2, imageView, imageView2, constraintLayout, space, frameLayout, space2, space3, space4, materialSwitch, divider, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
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
                                    }
                                }
                            }
                        }
                    }
                    // Every failure from the iv_close lookup onward lands here with innerId
                    // already naming the view that was not found.
                    missingId = innerId;
                } else {
                    // container_birthday_reminder is looked up before innerId exists, so it is
                    // reported directly.
                    missingId = R.id.container_birthday_reminder;
                }
            } else {
                missingId = firstContainerId;
            }
        }
        // Single exit for every failure path. getResourceName turns the integer ID into its
        // package:type/name form, so a missing tv_manager gives a message ending in id/tv_manager.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so inflate returns the inflated root itself rather than
        // the parent, while a non-null viewGroup still supplies layout params. Attaching happens
        // separately below, so a caller passing true for z must also pass a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_employee, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after any addView, so a layout missing a required ID throws only after the
        // view has already been added to the parent.
        return bind(viewInflate);
    }
}
