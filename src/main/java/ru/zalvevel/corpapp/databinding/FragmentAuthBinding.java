/*
 * Holds typed references to 25 views of one inflated layout whose root must be a ConstraintLayout,
 * so calling code can reach them without repeated ID lookups. The static bind method takes the
 * already inflated root and looks up each child by resource ID in a fixed order. It then passes
 * the found views and the root, cast to ConstraintLayout, to the private constructor. The lookups
 * are nested, so the first one that returns null stops the chain and bind throws a
 * NullPointerException naming that ID; no partially filled instance is ever returned.
 */
package ru.zalvevel.corpapp.databinding;

import ru.zalvevel.corpapp.R;

/**
 * Implements ViewBinding, whose only method here is getRoot; every field is final and set once by
 * the constructor, so an instance never changes after bind returns it.
 */
public final class FragmentAuthBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root passed to bind, kept private and exposed only through getRoot; bind casts it to
     * ConstraintLayout, so a layout with any other root class fails there with ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bound to R.id.bottom_panel, the first lookup in bind; typed as plain View, so any view class
     * carrying that ID is accepted without a class check.
     */
    @androidx.annotation.NonNull
    public final android.view.View separatorView;

    /**
     * Bound to R.id.btn_confirm. Each of the three button fields is a MaterialButton, so the view
     * found for its ID must be a MaterialButton or a subclass, otherwise the assignment in bind
     * throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;

    /**
     * Bound to R.id.btn_send.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;

    /**
     * Bound to R.id.btn_send_again, looked up right after R.id.btn_send.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton tertiaryButton;

    /**
     * Bound to R.id.et_code, which bind searches before R.id.et_phone.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText firstEditText;

    /**
     * Bound to R.id.et_phone.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText secondEditText;

    /**
     * Bound to R.id.line1; like the other View-typed fields it only needs some view with that ID,
     * whatever its class.
     */
    @androidx.annotation.NonNull
    public final android.view.View firstDivider;

    /**
     * Bound to R.id.line2.
     */
    @androidx.annotation.NonNull
    public final android.view.View secondDivider;

    /**
     * Bound to R.id.scroll_container, which must be a NestedScrollView or a subclass.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Bound to R.id.space_status_bar; the balance, birthdays, certificates and change-address
     * bindings look up the same ID, each within its own root.
     */
    @androidx.annotation.NonNull
    public final android.widget.Space spacer;

    /**
     * Bound to R.id.step1_container.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout firstLayout;

    /**
     * Bound to R.id.step2_container.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout secondLayout;

    /**
     * Bound to R.id.tv_birthday. The thirteen TextView fields are numbered in lookup order, and in
     * this class the whole lookup order follows the alphabetical order of the IDs, so labelN is
     * the Nth TextView ID in that order.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label1;

    /**
     * Bound to R.id.tv_birthday_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label2;

    /**
     * Bound to R.id.tv_code_error.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label3;

    /**
     * Bound to R.id.tv_code_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label4;

    /**
     * Bound to R.id.tv_phone_error.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label5;

    /**
     * Bound to R.id.tv_phone_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label6;

    /**
     * Bound to R.id.tv_step1_description.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label7;

    /**
     * Bound to R.id.tv_step1_icon; it is still typed as TextView, so the view with this ID must be
     * a TextView or subclass.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label8;

    /**
     * Bound to R.id.tv_step1_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label9;

    /**
     * Bound to R.id.tv_step2_description.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label10;

    /**
     * Bound to R.id.tv_step2_icon, typed as TextView like R.id.tv_step1_icon.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label11;

    /**
     * Bound to R.id.tv_step2_title.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label12;

    /**
     * Bound to R.id.tv_title, the last of the 25 lookups.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView label13;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after all 25
     * lookups returned non-null, which is what backs the NonNull annotations. Arguments are
     * positional and many share a type, so swapping two TextView arguments in the call would still
     * compile and bind the wrong views; this parameter order must match the call in bind.
     */
    private FragmentAuthBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @androidx.annotation.NonNull android.view.View separatorView, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton primaryButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton secondaryButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton tertiaryButton, @androidx.annotation.NonNull android.widget.EditText firstEditText, @androidx.annotation.NonNull android.widget.EditText secondEditText, @androidx.annotation.NonNull android.view.View firstDivider, @androidx.annotation.NonNull android.view.View secondDivider, @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollView, @androidx.annotation.NonNull android.widget.Space spacer, @androidx.annotation.NonNull android.widget.LinearLayout firstLayout, @androidx.annotation.NonNull android.widget.LinearLayout secondLayout, @androidx.annotation.NonNull android.widget.TextView label1, @androidx.annotation.NonNull android.widget.TextView label2, @androidx.annotation.NonNull android.widget.TextView label3, @androidx.annotation.NonNull android.widget.TextView label4, @androidx.annotation.NonNull android.widget.TextView label5, @androidx.annotation.NonNull android.widget.TextView label6, @androidx.annotation.NonNull android.widget.TextView label7, @androidx.annotation.NonNull android.widget.TextView label8, @androidx.annotation.NonNull android.widget.TextView label9, @androidx.annotation.NonNull android.widget.TextView label10, @androidx.annotation.NonNull android.widget.TextView label11, @androidx.annotation.NonNull android.widget.TextView label12, @androidx.annotation.NonNull android.widget.TextView label13) {
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.scrollView = scrollView;
        this.spacer = spacer;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
    }

    /**
     * Returns the same object bind received as rootView, narrowed to ConstraintLayout; no lookup
     * or work happens here.
     */
    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Expects rootView to be an already inflated layout root; it inflates nothing.
     * ViewBindings.findChildViewById searches the subtree of each direct child of rootView in
     * child order, not rootView itself, so a view nested deep inside a container is found, and if
     * two views share an ID the one under the earlier child wins. Its generic result is cast to
     * each local's declared type, so a view of the wrong class throws ClassCastException at that
     * assignment instead of the NullPointerException at the end.
     */
    @androidx.annotation.NonNull
    public static FragmentAuthBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // viewId is set before each lookup so it always holds the ID being searched. When the
        // chain falls through, the message therefore names the first missing view. For example, if
        // the lookup for R.id.btn_confirm returns null, viewId is still R.id.btn_confirm and that view's name
        // is reported, not R.id.bottom_panel.
        int viewId = R.id.bottom_panel;
        // First lookup; if it fails, viewId still holds its initial value and the message names
        // R.id.bottom_panel.
        android.view.View separatorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bottom_panel);
        if (separatorView != null) {
            viewId = R.id.btn_confirm;
            // Each branch below repeats the same three steps: set viewId, look up, and descend
            // only on non-null, so the nesting depth equals the number of views found so far.
            com.google.android.material.button.MaterialButton primaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
            if (primaryButton != null) {
                viewId = R.id.btn_send;
                com.google.android.material.button.MaterialButton secondaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_send);
                if (secondaryButton != null) {
                    viewId = R.id.btn_send_again;
                    com.google.android.material.button.MaterialButton tertiaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_send_again);
                    if (tertiaryButton != null) {
                        viewId = R.id.et_code;
                        // R.id.et_code is searched before R.id.et_phone, so if both are absent
                        // only R.id.et_code is reported; the second missing view shows up only
                        // after the first is added to the layout.
                        android.widget.EditText firstEditText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_code);
                        if (firstEditText != null) {
                            viewId = R.id.et_phone;
                            android.widget.EditText secondEditText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_phone);
                            if (secondEditText != null) {
                                viewId = R.id.line1;
                                android.view.View firstDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.line1);
                                if (firstDivider != null) {
                                    viewId = R.id.line2;
                                    android.view.View secondDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.line2);
                                    if (secondDivider != null) {
                                        viewId = R.id.scroll_container;
                                        // A NestedScrollView with this ID is found even if it sits
                                        // inside another container, since each child's whole
                                        // subtree is searched.
                                        androidx.core.widget.NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.scroll_container);
                                        if (scrollView != null) {
                                            viewId = R.id.space_status_bar;
                                            android.widget.Space spacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.space_status_bar);
                                            if (spacer != null) {
                                                viewId = R.id.step1_container;
                                                android.widget.LinearLayout firstLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.step1_container);
                                                if (firstLayout != null) {
                                                    viewId = R.id.step2_container;
                                                    android.widget.LinearLayout secondLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.step2_container);
                                                    if (secondLayout != null) {
                                                        viewId = R.id.tv_birthday;
                                                        // From here the chain checks the 13 TextViews; a
                                                        // layout missing only R.id.tv_title still runs the
                                                        // 24 earlier lookups before failing on the last one.
                                                        android.widget.TextView label1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_birthday);
                                                        if (label1 != null) {
                                                            viewId = R.id.tv_birthday_title;
                                                            android.widget.TextView label2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_birthday_title);
                                                            if (label2 != null) {
                                                                viewId = R.id.tv_code_error;
                                                                android.widget.TextView label3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_code_error);
                                                                if (label3 != null) {
                                                                    viewId = R.id.tv_code_title;
                                                                    android.widget.TextView label4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_code_title);
                                                                    if (label4 != null) {
                                                                        viewId = R.id.tv_phone_error;
                                                                        android.widget.TextView label5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_phone_error);
                                                                        if (label5 != null) {
                                                                            viewId = R.id.tv_phone_title;
                                                                            android.widget.TextView label6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_phone_title);
                                                                            if (label6 != null) {
                                                                                viewId = R.id.tv_step1_description;
                                                                                android.widget.TextView label7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_step1_description);
                                                                                if (label7 != null) {
                                                                                    viewId = R.id.tv_step1_icon;
                                                                                    android.widget.TextView label8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_step1_icon);
                                                                                    if (label8 != null) {
                                                                                        viewId = R.id.tv_step1_title;
                                                                                        android.widget.TextView label9 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_step1_title);
                                                                                        if (label9 != null) {
                                                                                            viewId = R.id.tv_step2_description;
                                                                                            android.widget.TextView label10 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_step2_description);
                                                                                            if (label10 != null) {
                                                                                                viewId = R.id.tv_step2_icon;
                                                                                                android.widget.TextView label11 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_step2_icon);
                                                                                                if (label11 != null) {
                                                                                                    viewId = R.id.tv_step2_title;
                                                                                                    android.widget.TextView label12 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_step2_title);
                                                                                                    if (label12 != null) {
                                                                                                        viewId = R.id.tv_title;
                                                                                                        // Final lookup; its success is the only path to the
                                                                                                        // constructor call below.
                                                                                                        android.widget.TextView label13 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                                                        if (label13 != null) {
                                                                                                            // Reached only when all 25 locals are non-null. The
                                                                                                            // cast of rootView is the only check on the root's
                                                                                                            // own class, so a root that is, for example, a
                                                                                                            // FrameLayout passes every lookup and then throws
                                                                                                            // ClassCastException here.
                                                                                                            return new FragmentAuthBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, separatorView, primaryButton, secondaryButton, tertiaryButton, firstEditText, secondEditText, firstDivider, secondDivider, scrollView, spacer, firstLayout, secondLayout, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, label12, label13);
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
            }
        }
        // Reached whenever any lookup returned null, with viewId holding that ID. getResourceName
        // turns it into the package:type/entry form, and throws Resources.NotFoundException
        // instead if rootView's resources do not know the ID. The exception type is
        // NullPointerException although nothing was dereferenced, so a caller catching it is
        // catching a missing view.
        throw new java.lang.NullPointerException(java.lang.String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(viewId)));
    }
}
