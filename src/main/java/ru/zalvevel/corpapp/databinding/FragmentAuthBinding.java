package ru.zalvevel.corpapp.databinding;

/**
 * Holds typed references to every view of one screen layout, resolved once by bind so callers
 * never repeat ID lookups. Every public field is checked for null in bind before the constructor
 * runs, so an instance never exists with a missing view.
 */
public final class FragmentAuthBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
     * rootView to.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Each public field matches exactly one required lookup in bind. A new field needs a new
     * lookup there and a new constructor argument, or the binding cannot be built.
     */
    @androidx.annotation.NonNull
    public final android.view.View separatorView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton tertiaryButton;

    @androidx.annotation.NonNull
    public final android.widget.EditText firstEditText;

    @androidx.annotation.NonNull
    public final android.widget.EditText secondEditText;

    @androidx.annotation.NonNull
    public final android.view.View firstDivider;

    @androidx.annotation.NonNull
    public final android.view.View secondDivider;

    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final android.widget.Space spacer;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout firstLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout secondLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView label1;

    @androidx.annotation.NonNull
    public final android.widget.TextView label2;

    @androidx.annotation.NonNull
    public final android.widget.TextView label3;

    @androidx.annotation.NonNull
    public final android.widget.TextView label4;

    @androidx.annotation.NonNull
    public final android.widget.TextView label5;

    @androidx.annotation.NonNull
    public final android.widget.TextView label6;

    @androidx.annotation.NonNull
    public final android.widget.TextView label7;

    @androidx.annotation.NonNull
    public final android.widget.TextView label8;

    @androidx.annotation.NonNull
    public final android.widget.TextView label9;

    @androidx.annotation.NonNull
    public final android.widget.TextView label10;

    @androidx.annotation.NonNull
    public final android.widget.TextView label11;

    @androidx.annotation.NonNull
    public final android.widget.TextView label12;

    @androidx.annotation.NonNull
    public final android.widget.TextView label13;

    /**
     * Private, so bind is the only way to get an instance. It stores the arguments as given and
     * checks nothing itself, relying on bind to have rejected every null first.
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
     * Returns the same layout instance that was passed to bind, not a new inflation of it.
     */
    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Resolves all required child views under rootView in a fixed order, each lookup nested inside
     * the success of the one before. The first missing view stops the chain, so the views after it
     * are never looked up, and the call ends in a NullPointerException instead of returning null.
     */
    @androidx.annotation.NonNull
    public static FragmentAuthBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // viewId is set before each lookup so it always holds the ID being searched. When the
        // chain falls through, the message therefore names the first missing view. For example, if
        // the lookup for 2131362062 returns null, viewId is still 2131362062 and that view's name
        // is reported, not 2131362036.
        int viewId = 2131362036;
        // findChildViewById searches only the views below rootView and returns null rather than
        // throwing when nothing matches; the null check below turns that into the failure path.
        android.view.View separatorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362036);
        if (separatorView != null) {
            viewId = 2131362062;
            com.google.android.material.button.MaterialButton primaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362062);
            if (primaryButton != null) {
                viewId = 2131362106;
                com.google.android.material.button.MaterialButton secondaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362106);
                if (secondaryButton != null) {
                    viewId = 2131362107;
                    com.google.android.material.button.MaterialButton tertiaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362107);
                    if (tertiaryButton != null) {
                        viewId = 2131362355;
                        android.widget.EditText firstEditText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362355);
                        if (firstEditText != null) {
                            viewId = 2131362370;
                            android.widget.EditText secondEditText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362370);
                            if (secondEditText != null) {
                                viewId = 2131362659;
                                android.view.View firstDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362659);
                                if (firstDivider != null) {
                                    viewId = 2131362660;
                                    android.view.View secondDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362660);
                                    if (secondDivider != null) {
                                        viewId = 2131362928;
                                        androidx.core.widget.NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362928);
                                        if (scrollView != null) {
                                            // The same ID value is looked up for a Space in the
                                            // balance, birthdays, certificates and change-address
                                            // bindings too. Those bindings share one resource
                                            // name, so renaming it in one layout breaks the lookup
                                            // here unless every layout changes with it.
                                            viewId = 2131362996;
                                            android.widget.Space spacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362996);
                                            if (spacer != null) {
                                                viewId = 2131363018;
                                                android.widget.LinearLayout firstLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363018);
                                                if (firstLayout != null) {
                                                    viewId = 2131363019;
                                                    android.widget.LinearLayout secondLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363019);
                                                    if (secondLayout != null) {
                                                        // From here on the labels are bound in ascending ID
                                                        // order. Their numbering reflects that lookup order
                                                        // only.
                                                        viewId = 2131363148;
                                                        android.widget.TextView label1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363148);
                                                        if (label1 != null) {
                                                            viewId = 2131363151;
                                                            android.widget.TextView label2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363151);
                                                            if (label2 != null) {
                                                                viewId = 2131363180;
                                                                android.widget.TextView label3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363180);
                                                                if (label3 != null) {
                                                                    viewId = 2131363181;
                                                                    android.widget.TextView label4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363181);
                                                                    if (label4 != null) {
                                                                        viewId = 2131363409;
                                                                        android.widget.TextView label5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363409);
                                                                        if (label5 != null) {
                                                                            viewId = 2131363410;
                                                                            android.widget.TextView label6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363410);
                                                                            if (label6 != null) {
                                                                                viewId = 2131363480;
                                                                                android.widget.TextView label7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363480);
                                                                                if (label7 != null) {
                                                                                    viewId = 2131363481;
                                                                                    android.widget.TextView label8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363481);
                                                                                    if (label8 != null) {
                                                                                        viewId = 2131363482;
                                                                                        android.widget.TextView label9 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363482);
                                                                                        if (label9 != null) {
                                                                                            viewId = 2131363483;
                                                                                            android.widget.TextView label10 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363483);
                                                                                            if (label10 != null) {
                                                                                                viewId = 2131363484;
                                                                                                android.widget.TextView label11 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363484);
                                                                                                if (label11 != null) {
                                                                                                    viewId = 2131363485;
                                                                                                    android.widget.TextView label12 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363485);
                                                                                                    if (label12 != null) {
                                                                                                        // The same ID is the last lookup in every binding in
                                                                                                        // this package, each time bound to a TextView.
                                                                                                        viewId = 2131363516;
                                                                                                        android.widget.TextView label13 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363516);
                                                                                                        if (label13 != null) {
                                                                                                            // The cast assumes the layout's root is a
                                                                                                            // ConstraintLayout. Any other root type fails here
                                                                                                            // with a ClassCastException even though every child
                                                                                                            // view was found.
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
        // Reached only when some lookup returned null. getResourceName maps viewId back to its
        // full resource name for the message, and itself throws Resources.NotFoundException if
        // rootView's resources do not know that ID.
        throw new java.lang.NullPointerException(java.lang.String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(viewId)));
    }
}
