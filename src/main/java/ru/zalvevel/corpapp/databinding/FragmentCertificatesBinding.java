/*
 * Binds 20 child views of an inflated ConstraintLayout root to final fields, among them a
 * SwipeRefreshLayout, a NestedScrollView, a ConstraintLayout Group, a ProgressBar, a
 * MaterialCardView and a RecyclerView. bind looks them up by ID in one fixed order, each lookup
 * nested under the success of the one before. It hands all of them, with the cast root, to the
 * private constructor. The first lookup that returns null leaves its ID in viewId, and the
 * NullPointerException thrown at the end names it.
 */
package ru.zalvevel.corpapp.databinding;

import ru.zalvevel.corpapp.R;

/**
 * Implements ViewBinding through getRoot alone; instances are immutable once bind returns them.
 */
public final class FragmentCertificatesBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root given to bind; getRoot returns it unchanged.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bound to R.id.action_button, the first lookup; must be a MaterialButton or subclass.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    /**
     * Bound to R.id.refresh_layout, which must be a SwipeRefreshLayout or subclass.
     */
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Bound to R.id.content, resolved through the app's R class imported above, not through
     * android.R.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Bound to R.id.first_divider; plain View, so no class check applies.
     */
    @androidx.annotation.NonNull
    public final android.view.View firstDivider;

    /**
     * Bound to R.id.group_error. A Group is a ConstraintLayout helper and is itself a View, so
     * bind finds it like any other child.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group group;

    /**
     * Bound to R.id.iv_close.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView firstIcon;

    /**
     * Bound to R.id.second_icon.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView secondIcon;

    /**
     * Bound to R.id.progress.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Bound to R.id.card_view_4.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Bound to R.id.recycler_view_3.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Bound to R.id.space_status_bar, and secondSpacer to R.id.space_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.Space firstSpacer;

    @androidx.annotation.NonNull
    public final android.widget.Space secondSpacer;

    /**
     * Bound to R.id.top_panel, looked up after both spacers.
     */
    @androidx.annotation.NonNull
    public final android.view.View secondDivider;

    /**
     * Bound to R.id.label1_2; the field number and the ID suffix do not line up for every label.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label1;

    /**
     * Bound to R.id.tv_error.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label2;

    /**
     * Bound to R.id.label3.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label3;

    /**
     * Bound to R.id.tv_no_data.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label4;

    /**
     * Bound to R.id.tv_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label5;

    /**
     * Bound to R.id.label6, the last of the 20 lookups.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label6;

    /**
     * Private; only bind constructs instances, after every lookup succeeded, which is what backs
     * the NonNull annotations. Arguments are positional, so this parameter order must match the
     * call in bind; swapping two same-typed arguments, such as the two ImageViews or two
     * TextViews, would compile and bind the wrong views.
     */
    private FragmentCertificatesBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton actionButton, @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollView, @androidx.annotation.NonNull android.view.View firstDivider, @androidx.annotation.NonNull androidx.constraintlayout.widget.Group group, @androidx.annotation.NonNull android.widget.ImageView firstIcon, @androidx.annotation.NonNull android.widget.ImageView secondIcon, @androidx.annotation.NonNull android.widget.ProgressBar progressBar, @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView cardView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.widget.Space firstSpacer, @androidx.annotation.NonNull android.widget.Space secondSpacer, @androidx.annotation.NonNull android.view.View secondDivider, @androidx.annotation.NonNull android.widget.TextView label1, @androidx.annotation.NonNull android.widget.TextView label2, @androidx.annotation.NonNull android.widget.TextView label3, @androidx.annotation.NonNull android.widget.TextView label4, @androidx.annotation.NonNull android.widget.TextView label5, @androidx.annotation.NonNull android.widget.TextView label6) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.firstDivider = firstDivider;
        this.group = group;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.firstSpacer = firstSpacer;
        this.secondSpacer = secondSpacer;
        this.secondDivider = secondDivider;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }

    /**
     * Returns the same object bind received as rootView, narrowed to ConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * findChildViewById walks the direct children of rootView in order and searches each child's
     * subtree. A view nested inside refreshLayout or scrollView is still found, and if two views
     * share an ID, the one under the earlier child wins. The generic result is cast to each
     * local's type, so a wrong class fails there with ClassCastException.
     */
    @androidx.annotation.NonNull
    public static FragmentCertificatesBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // viewId always holds the ID currently being searched. If the refresh layout lookup
        // returns null, viewId is R.id.refresh_layout and the message names that view, not the button found
        // before it.
        int viewId = R.id.action_button;
        // If this first lookup fails, viewId keeps its initial value and the message names
        // R.id.action_button.
        com.google.android.material.button.MaterialButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.action_button);
        if (actionButton != null) {
            viewId = R.id.refresh_layout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
            if (refreshLayout != null) {
                viewId = R.id.content;
                // R.id.content resolves through ru.zalvevel.corpapp.R, imported above, not
                // android.R; the view found must be a NestedScrollView.
                androidx.core.widget.NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.content);
                if (scrollView != null) {
                    viewId = R.id.first_divider;
                    android.view.View firstDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.first_divider);
                    if (firstDivider != null) {
                        viewId = R.id.group_error;
                        // The Group type on the local means any other class carrying
                        // R.id.group_error throws ClassCastException here.
                        androidx.constraintlayout.widget.Group group = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.group_error);
                        if (group != null) {
                            viewId = R.id.iv_close;
                            // The local is named firstIcon, but the lookup uses R.id.iv_close; the
                            // next lookup uses R.id.second_icon.
                            android.widget.ImageView firstIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_close);
                            if (firstIcon != null) {
                                viewId = R.id.second_icon;
                                android.widget.ImageView secondIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.second_icon);
                                if (secondIcon != null) {
                                    viewId = R.id.progress;
                                    // Any ProgressBar subclass with R.id.progress passes the cast.
                                    android.widget.ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progress);
                                    if (progressBar != null) {
                                        viewId = R.id.card_view_4;
                                        com.google.android.material.card.MaterialCardView cardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_view_4);
                                        if (cardView != null) {
                                            viewId = R.id.recycler_view_3;
                                            // The lookups for R.id.card_view_4 and
                                            // R.id.recycler_view_3 come right after R.id.progress;
                                            // if the card is missing, the recycler view is never
                                            // searched.
                                            androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recycler_view_3);
                                            if (recyclerView != null) {
                                                viewId = R.id.space_status_bar;
                                                android.widget.Space firstSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.space_status_bar);
                                                if (firstSpacer != null) {
                                                    viewId = R.id.space_title;
                                                    android.widget.Space secondSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.space_title);
                                                    if (secondSpacer != null) {
                                                        viewId = R.id.top_panel;
                                                        android.view.View secondDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.top_panel);
                                                        if (secondDivider != null) {
                                                            viewId = R.id.label1_2;
                                                            // From here six TextViews are looked up; a layout
                                                            // lacking only R.id.label1_2 fails after 14
                                                            // successful lookups and reports that ID.
                                                            android.widget.TextView label1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.label1_2);
                                                            if (label1 != null) {
                                                                viewId = R.id.tv_error;
                                                                android.widget.TextView label2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_error);
                                                                if (label2 != null) {
                                                                    viewId = R.id.label3;
                                                                    android.widget.TextView label3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.label3);
                                                                    if (label3 != null) {
                                                                        // The last two lookups reuse IDs seen elsewhere in
                                                                        // this package: R.id.tv_no_data was label1 in the
                                                                        // birthdays binding and R.id.tv_title was the final
                                                                        // label in every binding here.
                                                                        viewId = R.id.tv_no_data;
                                                                        android.widget.TextView label4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
                                                                        if (label4 != null) {
                                                                            viewId = R.id.tv_title;
                                                                            android.widget.TextView label5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                            if (label5 != null) {
                                                                                viewId = R.id.label6;
                                                                                // Last lookup: label6 comes from R.id.label6. A
                                                                                // layout holding every view except this one runs 19
                                                                                // successful lookups and then reports R.id.label6.
                                                                                android.widget.TextView label6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.label6);
                                                                                if (label6 != null) {
                                                                                    // Reached only with all 20 locals non-null; the cast
                                                                                    // of rootView is the only check on the root's class
                                                                                    // and throws ClassCastException if it is not a
                                                                                    // ConstraintLayout.
                                                                                    return new FragmentCertificatesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionButton, refreshLayout, scrollView, firstDivider, group, firstIcon, secondIcon, progressBar, cardView, recyclerView, firstSpacer, secondSpacer, secondDivider, label1, label2, label3, label4, label5, label6);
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
        // viewId holds the ID whose lookup returned null. getResourceName formats it as
        // package:type/entry, and throws Resources.NotFoundException instead if rootView's
        // resources lack the ID.
        throw new java.lang.NullPointerException(java.lang.String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(viewId)));
    }
}
