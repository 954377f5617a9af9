/*
 * Collects 14 child views of an inflated ConstraintLayout root into final fields: three
 * MaterialButtons, two MaterialSwitches, a RecyclerView, and several layouts, spacers and labels.
 * bind performs the 14 ID lookups in a fixed nested order, updating viewId before each one. It
 * then passes every result to the private constructor, or throws a NullPointerException naming the
 * first ID it could not find. Two fields, btnEditBirthdays and tvNoData, receive the constructor
 * parameters firstButton and label1, so field and parameter names differ for those two.
 */
package ru.zalvevel.corpapp.databinding;

import ru.zalvevel.corpapp.R;

/**
 * Implements ViewBinding through getRoot; every field is final and set once.
 */
public final class FragmentBirthdaysBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root given to bind, cast there to ConstraintLayout; getRoot returns it unchanged.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bound to R.id.btn_edit_birthdays, the first lookup, and filled from the constructor
     * parameter firstButton.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnEditBirthdays;

    /**
     * Bound to R.id.second_button_4, which bind looks up between R.id.btn_edit_birthdays and
     * R.id.btn_time.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    /**
     * Bound to R.id.btn_time; like the other two buttons it must be a MaterialButton or subclass.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;

    /**
     * Bound to R.id.iv_close; the balance, certificates and change-address bindings look up the
     * same ID in their own roots.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;

    /**
     * Bound to R.id.first_layout.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout firstLayout;

    /**
     * Bound to R.id.second_layout.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout secondLayout;

    /**
     * Bound to R.id.recycler_view; bind only locates it and configures nothing on it.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Bound to R.id.space_status_bar.
     */
    @androidx.annotation.NonNull
    public final android.widget.Space firstSpacer;

    /**
     * Bound to R.id.space_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.Space secondSpacer;

    /**
     * Bound to R.id.first_switch; the view must be a MaterialSwitch or subclass, or the assignment
     * in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch firstSwitch;

    /**
     * Bound to R.id.second_switch.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch secondSwitch;

    /**
     * Bound to R.id.top_panel; typed as plain View, so any class with that ID is accepted.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider;

    /**
     * Bound to R.id.tv_no_data and filled from the constructor parameter label1.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNoData;

    /**
     * Bound to R.id.tv_title, the last lookup.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label2;

    /**
     * For two slots the parameter names differ from the field names: firstButton goes to
     * btnEditBirthdays and label1 to tvNoData. The call in bind passes arguments positionally in
     * this same order, so reordering parameters here without changing that call would bind views
     * to the wrong fields wherever the types match.
     */
    private FragmentBirthdaysBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton firstButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton secondButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton thirdButton, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull android.widget.LinearLayout firstLayout, @androidx.annotation.NonNull android.widget.LinearLayout secondLayout, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.widget.Space firstSpacer, @androidx.annotation.NonNull android.widget.Space secondSpacer, @androidx.annotation.NonNull com.google.android.material.materialswitch.MaterialSwitch firstSwitch, @androidx.annotation.NonNull com.google.android.material.materialswitch.MaterialSwitch secondSwitch, @androidx.annotation.NonNull android.view.View divider, @androidx.annotation.NonNull android.widget.TextView label1, @androidx.annotation.NonNull android.widget.TextView label2) {
        this.rootLayout = rootLayout;
        this.btnEditBirthdays = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
        this.firstSpacer = firstSpacer;
        this.secondSpacer = secondSpacer;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.divider = divider;
        this.tvNoData = label1;
        this.label2 = label2;
    }

    /**
     * Returns the same object bind received, narrowed to ConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Each lookup searches the subtrees of rootView's direct children, not rootView itself, and
     * returns the first match in child order; a non-null result of the wrong class fails with
     * ClassCastException at its assignment instead.
     */
    @androidx.annotation.NonNull
    public static FragmentBirthdaysBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // viewId is updated before every lookup so the exception names the first missing view. For
        // example, if both buttons before it are found but R.id.btn_time is not, the message names
        // R.id.btn_time.
        int viewId = R.id.btn_edit_birthdays;
        // If this first lookup fails, viewId keeps its initial value and the message names
        // R.id.btn_edit_birthdays.
        com.google.android.material.button.MaterialButton firstButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_edit_birthdays);
        if (firstButton != null) {
            viewId = R.id.second_button_4;
            com.google.android.material.button.MaterialButton secondButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.second_button_4);
            if (secondButton != null) {
                viewId = R.id.btn_time;
                com.google.android.material.button.MaterialButton thirdButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_time);
                if (thirdButton != null) {
                    viewId = R.id.iv_close;
                    android.widget.ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_close);
                    if (iconImage != null) {
                        viewId = R.id.first_layout;
                        // The two LinearLayouts are looked up back to back; if R.id.first_layout
                        // is missing, R.id.second_layout is never searched.
                        android.widget.LinearLayout firstLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.first_layout);
                        if (firstLayout != null) {
                            viewId = R.id.second_layout;
                            android.widget.LinearLayout secondLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.second_layout);
                            if (secondLayout != null) {
                                viewId = R.id.recycler_view;
                                // Any RecyclerView subclass with this ID passes the implicit cast.
                                androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                                if (recyclerView != null) {
                                    viewId = R.id.space_status_bar;
                                    android.widget.Space firstSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.space_status_bar);
                                    if (firstSpacer != null) {
                                        viewId = R.id.space_title;
                                        android.widget.Space secondSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.space_title);
                                        if (secondSpacer != null) {
                                            viewId = R.id.first_switch;
                                            // The switches are looked up consecutively; if
                                            // R.id.first_switch exists but R.id.second_switch does
                                            // not, the message names R.id.second_switch.
                                            com.google.android.material.materialswitch.MaterialSwitch firstSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.first_switch);
                                            if (firstSwitch != null) {
                                                viewId = R.id.second_switch;
                                                com.google.android.material.materialswitch.MaterialSwitch secondSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.second_switch);
                                                if (secondSwitch != null) {
                                                    viewId = R.id.top_panel;
                                                    android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.top_panel);
                                                    if (divider != null) {
                                                        viewId = R.id.tv_no_data;
                                                        // This view is passed to the constructor as label1
                                                        // and ends up in tvNoData.
                                                        android.widget.TextView label1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
                                                        if (label1 != null) {
                                                            viewId = R.id.tv_title;
                                                            android.widget.TextView label2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                            if (label2 != null) {
                                                                // All 14 locals are non-null here; the cast of
                                                                // rootView to ConstraintLayout is the only check on
                                                                // the root's class and can still throw
                                                                // ClassCastException.
                                                                return new FragmentBirthdaysBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstButton, secondButton, thirdButton, iconImage, firstLayout, secondLayout, recyclerView, firstSpacer, secondSpacer, firstSwitch, secondSwitch, divider, label1, label2);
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
        // Reached only when some lookup returned null; viewId then holds that ID. getResourceName
        // throws Resources.NotFoundException instead if the ID is unknown to rootView's resources.
        throw new java.lang.NullPointerException(java.lang.String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(viewId)));
    }
}
