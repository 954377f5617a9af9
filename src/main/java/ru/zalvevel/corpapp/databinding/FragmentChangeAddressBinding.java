/*
 * Binds ten child views of an inflated ConstraintLayout root, among them an EditText, a
 * ProgressBar and a RecyclerView, to final fields. bind looks them up by ID one at a time, running
 * each next lookup only after the last one succeeded, and then builds the instance through the
 * private constructor. The first ID that cannot be found is named in the NullPointerException
 * thrown at the end.
 */
package ru.zalvevel.corpapp.databinding;

import ru.zalvevel.corpapp.R;

/**
 * Implements ViewBinding through getRoot; every field is final and set once.
 */
public final class FragmentChangeAddressBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout there; getRoot returns it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bound to R.id.submit_button; must be a MaterialButton or subclass.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    /**
     * Bound to R.id.et_search.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText addressEditText;

    /**
     * Bound to R.id.iv_close.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;

    /**
     * Bound to R.id.progress.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Bound to R.id.rv_suggestions.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Bound to R.id.space_status_bar.
     */
    @androidx.annotation.NonNull
    public final android.widget.Space spacer;

    /**
     * Bound to R.id.top_panel; plain View, so no class check applies.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider;

    /**
     * label1 comes from R.id.label1_3, label2 from R.id.label2_2 and label3 from R.id.tv_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label1;

    @androidx.annotation.NonNull
    public final android.widget.TextView label2;

    @androidx.annotation.NonNull
    public final android.widget.TextView label3;

    /**
     * Private; bind calls it only after all ten lookups succeeded. Arguments are positional, so
     * this order must match the call in bind.
     */
    private FragmentChangeAddressBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton submitButton, @androidx.annotation.NonNull android.widget.EditText addressEditText, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull android.widget.ProgressBar progressBar, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.widget.Space spacer, @androidx.annotation.NonNull android.view.View divider, @androidx.annotation.NonNull android.widget.TextView label1, @androidx.annotation.NonNull android.widget.TextView label2, @androidx.annotation.NonNull android.widget.TextView label3) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.addressEditText = addressEditText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
        this.divider = divider;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    /**
     * Returns the same object bind received as rootView.
     */
    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Each lookup searches the subtrees of rootView's direct children, not rootView itself, and a
     * result of the wrong class fails with ClassCastException at its assignment.
     */
    @androidx.annotation.NonNull
    public static FragmentChangeAddressBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // viewId follows each lookup, so the exception reports the view that was actually missing.
        // If the edit text lookup fails, viewId is R.id.et_search and that name is reported.
        int viewId = R.id.submit_button;
        // If this first lookup fails, viewId keeps its initial value and the message names
        // R.id.submit_button.
        com.google.android.material.button.MaterialButton submitButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.submit_button);
        if (submitButton != null) {
            viewId = R.id.et_search;
            android.widget.EditText addressEditText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_search);
            if (addressEditText != null) {
                viewId = R.id.iv_close;
                android.widget.ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_close);
                if (iconImage != null) {
                    viewId = R.id.progress;
                    android.widget.ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progress);
                    if (progressBar != null) {
                        viewId = R.id.rv_suggestions;
                        // The list must be a RecyclerView or subclass; if R.id.rv_suggestions is
                        // missing, none of the later IDs is searched.
                        androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rv_suggestions);
                        if (recyclerView != null) {
                            viewId = R.id.space_status_bar;
                            android.widget.Space spacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.space_status_bar);
                            if (spacer != null) {
                                viewId = R.id.top_panel;
                                android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.top_panel);
                                if (divider != null) {
                                    viewId = R.id.label1_3;
                                    android.widget.TextView label1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.label1_3);
                                    if (label1 != null) {
                                        viewId = R.id.label2_2;
                                        android.widget.TextView label2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.label2_2);
                                        if (label2 != null) {
                                            viewId = R.id.tv_title;
                                            android.widget.TextView label3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                            if (label3 != null) {
                                                // All ten locals are non-null here; a root that is
                                                // not a ConstraintLayout throws ClassCastException
                                                // at this cast.
                                                return new FragmentChangeAddressBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, submitButton, addressEditText, iconImage, progressBar, recyclerView, spacer, divider, label1, label2, label3);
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
        // Reached only when a lookup returned null; getResourceName throws
        // Resources.NotFoundException instead if rootView's resources lack that ID.
        throw new java.lang.NullPointerException(java.lang.String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(viewId)));
    }
}
