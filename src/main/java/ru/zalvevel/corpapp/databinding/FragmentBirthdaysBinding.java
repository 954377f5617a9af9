package ru.zalvevel.corpapp.databinding;

/**
 * Holds typed, non-null references to the buttons, switches, list and labels of one layout. The
 * private constructor means every instance has passed the null checks in bind.
 */
public final class FragmentBirthdaysBinding implements androidx.viewbinding.ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btnEditBirthdays;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;

    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout firstLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout secondLayout;

    /**
     * The RecyclerView is handed over as found; attaching an adapter or layout manager is left to
     * the caller.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.Space firstSpacer;

    @androidx.annotation.NonNull
    public final android.widget.Space secondSpacer;

    @androidx.annotation.NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch firstSwitch;

    @androidx.annotation.NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch secondSwitch;

    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvNoData;

    @androidx.annotation.NonNull
    public final android.widget.TextView label2;

    /**
     * Stores the arguments without checks. Their order must match the order of the single call in
     * bind, since many arguments share a type and a swap would still compile.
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

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Resolves the fourteen required children in a fixed order. The first one not found ends the
     * call with a NullPointerException, and the lookups after it are skipped.
     */
    @androidx.annotation.NonNull
    public static FragmentBirthdaysBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // viewId is updated before every lookup so the exception names the first missing view. For
        // example, if both buttons before it are found but 2131362119 is not, the message names
        // 2131362119.
        int viewId = 2131362074;
        com.google.android.material.button.MaterialButton firstButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362074);
        if (firstButton != null) {
            viewId = 2131362111;
            com.google.android.material.button.MaterialButton secondButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362111);
            if (secondButton != null) {
                viewId = 2131362119;
                com.google.android.material.button.MaterialButton thirdButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362119);
                if (thirdButton != null) {
                    viewId = 2131362562;
                    android.widget.ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362562);
                    if (iconImage != null) {
                        viewId = 2131362652;
                        android.widget.LinearLayout firstLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362652);
                        if (firstLayout != null) {
                            viewId = 2131362654;
                            android.widget.LinearLayout secondLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362654);
                            if (secondLayout != null) {
                                viewId = 2131362884;
                                androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362884);
                                if (recyclerView != null) {
                                    // The same two consecutive Space IDs are bound in the balance
                                    // and certificates bindings. A change to either resource name
                                    // affects all three.
                                    viewId = 2131362996;
                                    android.widget.Space firstSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362996);
                                    if (firstSpacer != null) {
                                        viewId = 2131362997;
                                        android.widget.Space secondSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362997);
                                        if (secondSpacer != null) {
                                            // Both switches are bound with the MaterialSwitch
                                            // type. If a layout declares a different widget under
                                            // these IDs, this assignment fails with a
                                            // ClassCastException rather than returning null.
                                            viewId = 2131363034;
                                            com.google.android.material.materialswitch.MaterialSwitch firstSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363034);
                                            if (firstSwitch != null) {
                                                viewId = 2131363039;
                                                com.google.android.material.materialswitch.MaterialSwitch secondSwitch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363039);
                                                if (secondSwitch != null) {
                                                    viewId = 2131363091;
                                                    android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363091);
                                                    if (divider != null) {
                                                        viewId = 2131363362;
                                                        android.widget.TextView label1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363362);
                                                        if (label1 != null) {
                                                            viewId = 2131363516;
                                                            android.widget.TextView label2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363516);
                                                            if (label2 != null) {
                                                                // The cast requires a ConstraintLayout root.
                                                                // Argument order here must match the constructor's
                                                                // parameter order, since several arguments share a
                                                                // type.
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
        // Reached only when a lookup returned null. getResourceName throws instead of formatting
        // if viewId is unknown to rootView's resources.
        throw new java.lang.NullPointerException(java.lang.String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(viewId)));
    }
}
