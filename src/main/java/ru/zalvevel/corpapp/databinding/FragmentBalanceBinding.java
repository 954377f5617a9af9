/*
 * Binds eight child views of an inflated ConstraintLayout root, including a ComposeView found by
 * ID like any other view, to final fields. bind looks them up one after another, runs each next
 * lookup only after the previous one succeeded, and only then builds the instance through the
 * private constructor. The first failed lookup ends in a NullPointerException that names its ID.
 */
package ru.zalvevel.corpapp.databinding;

import ru.zalvevel.corpapp.R;

public final class FragmentBalanceBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root given to bind; getRoot returns it unchanged.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bound to R.id.compose_view; it must be a ComposeView or subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    /**
     * Bound to R.id.iv_close.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;

    /**
     * Bound to R.id.space_status_bar, and secondSpacer to R.id.space_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.Space firstSpacer;

    @androidx.annotation.NonNull
    public final android.widget.Space secondSpacer;

    /**
     * Bound to R.id.top_panel; typed as plain View, so no class check applies to it.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider;

    /**
     * label1 and label2 come from IDs of the same names, while label3 comes from R.id.tv_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label1;

    @androidx.annotation.NonNull
    public final android.widget.TextView label2;

    @androidx.annotation.NonNull
    public final android.widget.TextView label3;

    /**
     * Private; only bind constructs instances, and only with non-null views, which is what backs
     * the NonNull annotations on every field.
     */
    private FragmentBalanceBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @androidx.annotation.NonNull androidx.compose.ui.platform.ComposeView composeView, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull android.widget.Space firstSpacer, @androidx.annotation.NonNull android.widget.Space secondSpacer, @androidx.annotation.NonNull android.view.View divider, @androidx.annotation.NonNull android.widget.TextView label1, @androidx.annotation.NonNull android.widget.TextView label2, @androidx.annotation.NonNull android.widget.TextView label3) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.iconImage = iconImage;
        this.firstSpacer = firstSpacer;
        this.secondSpacer = secondSpacer;
        this.divider = divider;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static FragmentBalanceBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // viewId tracks the lookup in progress, so the exception names the view that was missing.
        // If the icon lookup fails, viewId is R.id.iv_close and that name is reported.
        int viewId = R.id.compose_view;
        // First of eight lookups; each later one runs only inside the success branch of the one
        // before.
        androidx.compose.ui.platform.ComposeView composeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.compose_view);
        if (composeView != null) {
            viewId = R.id.iv_close;
            android.widget.ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (iconImage != null) {
                viewId = R.id.space_status_bar;
                android.widget.Space firstSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.space_status_bar);
                if (firstSpacer != null) {
                    viewId = R.id.space_title;
                    android.widget.Space secondSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.space_title);
                    if (secondSpacer != null) {
                        viewId = R.id.top_panel;
                        android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.top_panel);
                        if (divider != null) {
                            viewId = R.id.label1;
                            android.widget.TextView label1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.label1);
                            if (label1 != null) {
                                viewId = R.id.label2;
                                android.widget.TextView label2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.label2);
                                if (label2 != null) {
                                    viewId = R.id.tv_title;
                                    android.widget.TextView label3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                    if (label3 != null) {
                                        // The cast of rootView to ConstraintLayout happens after
                                        // all eight lookups, so a wrong root class is reported
                                        // only once every child was found.
                                        return new FragmentBalanceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, composeView, iconImage, firstSpacer, secondSpacer, divider, label1, label2, label3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With all eight views present this line is never reached; otherwise viewId names the
        // failed lookup and getResourceName turns it into a readable resource name.
        throw new java.lang.NullPointerException(java.lang.String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(viewId)));
    }
}
