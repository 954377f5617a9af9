/*
 * Inflates a form layout, or binds to one inflated elsewhere, and keeps typed references to its
 * twenty-eight required children in final fields. inflate and inflateAndAttach both end in bind.
 * bind looks up each child by resource id in a fixed, nested order, throws at the first one that
 * is missing, and otherwise passes them all positionally to the private constructor. In bind,
 * several fields are filled from ids whose number differs from the field name, so the mapping is
 * spelled out at each lookup and in the constructor call. getRoot exposes the ConstraintLayout
 * that was bound.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zalvevel.corpapp.R;

/**
 * This binding can inflate its own layout as well as bind to an existing view. Instances still
 * come only from bind, because the constructor is private.
 */
public final class FragmentCreateApplicationLeaveCompanyBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * button1 through button8 hold, in order, the views with ids button3 through button10, as
     * assigned in bind.
     */
    public final MaterialButton button1;

    public final MaterialButton button2;

    public final MaterialButton button3;

    public final MaterialButton button4;

    public final MaterialButton button5;

    public final MaterialButton button6;

    public final MaterialButton button7;

    public final MaterialButton button8;

    /**
     * editText1 and editText2 come from ids of the same names. The TextInputLayout views are kept
     * separately in inputLayout1 and inputLayout2 and are looked up by their own ids.
     */
    public final TextInputEditText editText1;

    public final TextInputEditText editText2;

    /**
     * group1 and group2 are ConstraintLayout helper views found by id like the other children;
     * bind requires both.
     */
    public final Group group1;

    public final Group group2;

    /**
     * Looked up independently of the buttons; bind does not check which buttons sit inside this
     * group.
     */
    public final MaterialButtonToggleGroup toggleGroup;

    public final TextInputLayout inputLayout1;

    public final TextInputLayout inputLayout2;

    public final ImageView imageView;

    public final NestedScrollView scrollView;

    public final Space space1;

    public final Space space2;

    /**
     * Filled from the id materialSwitch2, not from an id named materialSwitch.
     */
    public final MaterialSwitch materialSwitch;

    /**
     * Typed as plain View, so any widget class under the divider id is accepted.
     */
    public final View divider;

    /**
     * textView1 through textView7 take, in order, the views with ids textView2, textView3,
     * textView4, textView7, textView8, textView5 and textView6.
     */
    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    /**
     * The parameters carry no nullness annotations here. bind passes only values it has already
     * checked for null, and the constructor just stores them.
     */
    private FragmentCreateApplicationLeaveCompanyBinding(ConstraintLayout rootLayout, MaterialButton button1, MaterialButton button2, MaterialButton button3, MaterialButton button4, MaterialButton button5, MaterialButton button6, MaterialButton button7, MaterialButton button8, TextInputEditText editText1, TextInputEditText editText2, Group group1, Group group2, MaterialButtonToggleGroup toggleGroup, TextInputLayout inputLayout1, TextInputLayout inputLayout2, ImageView imageView, NestedScrollView scrollView, Space space1, Space space2, MaterialSwitch materialSwitch, View divider, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7    ) {
        // The assignment order follows the parameter list, which bind's constructor call must
        // mirror position by position.
        this.rootLayout = rootLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.group1 = group1;
        this.group2 = group2;
        this.toggleGroup = toggleGroup;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.space1 = space1;
        this.space2 = space2;
        this.materialSwitch = materialSwitch;
        this.divider = divider;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    /**
     * Shortcut for when there is no parent: with a null parent, the inflater applies no
     * parent-derived layout params to the root and attaches it nowhere.
     */
    @NonNull
    public static FragmentCreateApplicationLeaveCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false means the parent is never touched, so a null parent is fine on this path.
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When parent is given, the inflater uses it to
     * build layout params for the root that match the parent's type. When attachToParent is true,
     * parent must be given, because the root is then added to it.
     */
    @NonNull
    public static FragmentCreateApplicationLeaveCompanyBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent. Attaching is done by hand below, which means bind receives the root in both
        // cases.
        View root = inflater.inflate(R.layout.fragment_create_application_leave_company, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if a required child is missing, the root is already
            // attached to parent when the exception propagates.
            parent.addView(root);
        }
        // The inflated root goes through the same null checks as a view supplied directly to bind.
        return bind(root);
    }

    /**
     * Looks up the twenty-eight required children of view in a fixed order with
     * ViewBindings.findChildViewById, nesting each lookup inside the previous null check. The
     * first missing id ends the nesting and reaches the throw. Because the type of each local
     * fixes the cast on the generic result, a view of the wrong class under an id throws
     * ClassCastException instead. Locals are not always named after the fields they end up in; the
     * constructor call below is where the mapping to fields is decided.
     */
    @NonNull
    public static FragmentCreateApplicationLeaveCompanyBinding bind(View view) {
        // id is overwritten before every lookup, so it always holds the id that failed when the
        // throw is reached.
        int id;
        // The lookups start at button3. Ids button1 and button2 are never searched for, so whether
        // they exist in the layout has no effect here.
        id = R.id.button3;
        MaterialButton button3 = ViewBindings.findChildViewById(view, id);
        if (button3 != null) {
            id = R.id.button4;
            MaterialButton button4 = ViewBindings.findChildViewById(view, id);
            if (button4 != null) {
                id = R.id.button5;
                MaterialButton button5 = ViewBindings.findChildViewById(view, id);
                if (button5 != null) {
                    id = R.id.button6;
                    MaterialButton button6 = ViewBindings.findChildViewById(view, id);
                    if (button6 != null) {
                        id = R.id.button7;
                        MaterialButton button7 = ViewBindings.findChildViewById(view, id);
                        if (button7 != null) {
                            id = R.id.button8;
                            MaterialButton button8 = ViewBindings.findChildViewById(view, id);
                            if (button8 != null) {
                                id = R.id.button9;
                                MaterialButton button9 = ViewBindings.findChildViewById(view, id);
                                if (button9 != null) {
                                    id = R.id.button10;
                                    // Example: if everything up to button9 is present and button10
                                    // is absent, id is R.id.button10 when control reaches the
                                    // throw, and the message names button10.
                                    MaterialButton button10 = ViewBindings.findChildViewById(view, id);
                                    if (button10 != null) {
                                        // The edit texts are required directly, separate from the
                                        // TextInputLayout lookups that follow the toggle group.
                                        id = R.id.editText1;
                                        TextInputEditText editText1 = ViewBindings.findChildViewById(view, id);
                                        if (editText1 != null) {
                                            id = R.id.editText2;
                                            TextInputEditText editText2 = ViewBindings.findChildViewById(view, id);
                                            if (editText2 != null) {
                                                id = R.id.group1;
                                                Group group1 = ViewBindings.findChildViewById(view, id);
                                                if (group1 != null) {
                                                    id = R.id.group2;
                                                    Group group2 = ViewBindings.findChildViewById(view, id);
                                                    if (group2 != null) {
                                                        id = R.id.toggleGroup;
                                                        MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(view, id);
                                                        if (toggleGroup != null) {
                                                            id = R.id.inputLayout1;
                                                            TextInputLayout inputLayout1 = ViewBindings.findChildViewById(view, id);
                                                            if (inputLayout1 != null) {
                                                                id = R.id.inputLayout2;
                                                                TextInputLayout inputLayout2 = ViewBindings.findChildViewById(view, id);
                                                                if (inputLayout2 != null) {
                                                                    id = R.id.imageView;
                                                                    ImageView imageView = ViewBindings.findChildViewById(view, id);
                                                                    if (imageView != null) {
                                                                        id = R.id.scrollView;
                                                                        NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                                        if (scrollView != null) {
                                                                            id = R.id.space1;
                                                                            Space space1 = ViewBindings.findChildViewById(view, id);
                                                                            if (space1 != null) {
                                                                                id = R.id.space2;
                                                                                Space space2 = ViewBindings.findChildViewById(view, id);
                                                                                if (space2 != null) {
                                                                                    // The switch is found under materialSwitch2; a
                                                                                    // layout that defines only an id named
                                                                                    // materialSwitch fails here.
                                                                                    id = R.id.materialSwitch2;
                                                                                    MaterialSwitch materialSwitch = ViewBindings.findChildViewById(view, id);
                                                                                    if (materialSwitch != null) {
                                                                                        id = R.id.divider;
                                                                                        View divider = ViewBindings.findChildViewById(view, id);
                                                                                        if (divider != null) {
                                                                                            // From here the local names follow the fields, while
                                                                                            // the ids differ: the local textView1 receives the
                                                                                            // view with id textView2.
                                                                                            id = R.id.textView2;
                                                                                            TextView textView1 = ViewBindings.findChildViewById(view, id);
                                                                                            if (textView1 != null) {
                                                                                                id = R.id.textView3;
                                                                                                TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView2 != null) {
                                                                                                id = R.id.textView4;
                                                                                                TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView3 != null) {
                                                                                                // Ids are not searched in numeric order: textView7
                                                                                                // and textView8 come before textView5 and textView6,
                                                                                                // and textView1 is never searched.
                                                                                                id = R.id.textView7;
                                                                                                TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView4 != null) {
                                                                                                id = R.id.textView8;
                                                                                                TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView5 != null) {
                                                                                                id = R.id.textView5;
                                                                                                TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView6 != null) {
                                                                                                id = R.id.textView6;
                                                                                                TextView textView7 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView7 != null) {
                                                                                                // Reached only when all twenty-eight lookups
                                                                                                // succeed. The arguments are positional and many
                                                                                                // share a type, so this sequence must track the
                                                                                                // constructor parameters one for one. button3 lands
                                                                                                // in field button1 and button10 in field button8.
                                                                                                // The root is cast to ConstraintLayout only here,
                                                                                                // after every child was found.
                                                                                                return new FragmentCreateApplicationLeaveCompanyBinding(
                                                                                                        (ConstraintLayout) view,
                                                                                                        button3,
                                                                                                        button4,
                                                                                                        button5,
                                                                                                        button6,
                                                                                                        button7,
                                                                                                        button8,
                                                                                                        button9,
                                                                                                        button10,
                                                                                                        editText1,
                                                                                                        editText2,
                                                                                                        group1,
                                                                                                        group2,
                                                                                                        toggleGroup,
                                                                                                        inputLayout1,
                                                                                                        inputLayout2,
                                                                                                        imageView,
                                                                                                        scrollView,
                                                                                                        space1,
                                                                                                        space2,
                                                                                                        materialSwitch,
                                                                                                        divider,
                                                                                                        textView1,
                                                                                                        textView2,
                                                                                                        textView3,
                                                                                                        textView4,
                                                                                                        textView5,
                                                                                                        textView6,
                                                                                                        textView7
                                                                                                );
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
                }
            }
        }
        // Runs only when a lookup returned null. getResourceName produces the package:type/entry
        // name of the stored id for the message, and it throws Resources.NotFoundException itself
        // if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Satisfies ViewBinding by returning the root captured in bind.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // This is the inflated or supplied view that bind received, typed as ConstraintLayout.
        return rootLayout;
    }
}
