/*
 * Keeps typed references to the twenty-one required children of a form that holds a text field and
 * a set of radio choices, bound from a view inflated elsewhere. bind finds each child by resource
 * id in a fixed, nested order, throws an exception naming the first id it cannot find, and
 * otherwise passes everything positionally to the private constructor. Several ids differ from the
 * fields they fill: the three buttons come from ids button4, button6 and button7. The text views
 * come from ids textView9 through textView12, then textView5 and textView13. getRoot returns the
 * ConstraintLayout that was bound.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zalvevel.corpapp.R;

/**
 * Instances come only from bind, because the constructor is private; there is no inflate method
 * here.
 */
public final class FragmentCreateAverageSalaryBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * button1, button2 and button3 hold the views with ids button4, button6 and button7
     * respectively.
     */
    public final MaterialButton button1;

    public final MaterialButton button2;

    public final MaterialButton button3;

    /**
     * The edit text and its TextInputLayout are found by separate ids, editText and inputLayout,
     * and both are required.
     */
    public final TextInputEditText editText;

    public final TextInputLayout inputLayout;

    public final ImageView imageView;

    /**
     * The four radio buttons and radioGroup are looked up separately, and bind does not check that
     * the buttons are inside the group. radioGroup sits between radioButton1 and radioButton2 in
     * field order, parameter order and lookup order alike.
     */
    public final RadioButton radioButton1;

    public final RadioGroup radioGroup;

    public final RadioButton radioButton2;

    public final RadioButton radioButton3;

    public final RadioButton radioButton4;

    public final NestedScrollView scrollView;

    public final Space space1;

    public final Space space2;

    /**
     * Typed as plain View, so any widget class under the divider id is accepted.
     */
    public final View divider;

    /**
     * textView1 through textView6 hold, in order, the views with ids textView9, textView10,
     * textView11, textView12, textView5 and textView13.
     */
    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    /**
     * Every view parameter except the root is annotated non-null, matching the checks bind
     * performs before calling it.
     */
    private FragmentCreateAverageSalaryBinding(ConstraintLayout rootLayout,
    @NonNull MaterialButton button1,
                                               @NonNull MaterialButton button2,
    @NonNull MaterialButton button3,
                                               @NonNull TextInputEditText editText, @NonNull TextInputLayout inputLayout,
    @NonNull ImageView imageView,
    @NonNull RadioButton radioButton1,
    @NonNull RadioGroup radioGroup,
    @NonNull RadioButton radioButton2,
    @NonNull RadioButton radioButton3,
    @NonNull RadioButton radioButton4,
                                               @NonNull NestedScrollView scrollView,
                                               @NonNull Space space1,
                                               @NonNull Space space2,
    @NonNull View divider,
    @NonNull TextView textView1,
    @NonNull TextView textView2,
                                               @NonNull TextView textView3,
                                               @NonNull TextView textView4,
                                               @NonNull TextView textView5,
                                               @NonNull TextView textView6) {
        // The constructor only assigns fields; validation happens entirely in bind.
        this.rootLayout = rootLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.imageView = imageView;
        this.radioButton1 = radioButton1;
        this.radioGroup = radioGroup;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.scrollView = scrollView;
        this.space1 = space1;
        this.space2 = space2;
        this.divider = divider;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * Looks up twenty-one children of view with ViewBindings.findChildViewById, which searches the
     * descendants of view rather than view itself. Each lookup is nested inside the previous null
     * check, so the constructor runs only when all of them exist, and the first missing one jumps
     * to the throw. The declared type of each local fixes the cast, so a view of the wrong class
     * under an id throws ClassCastException rather than the NullPointerException below.
     */
    @NonNull
    public static FragmentCreateAverageSalaryBinding bind(View view) {
        // id is overwritten before every lookup, so it names the failing view when the throw is
        // reached.
        int id;
        // The local names differ from the field names. The local button2 holds id button4 and goes
        // into field button1; local button3 holds id button6 and goes into field button2; local
        // button4 holds id button7 and goes into field button3.
        id = R.id.button4;
        MaterialButton button2 = ViewBindings.findChildViewById(view, id);
        if (button2 != null) {
            id = R.id.button6;
            MaterialButton button3 = ViewBindings.findChildViewById(view, id);
            if (button3 != null) {
                id = R.id.button7;
                MaterialButton button4 = ViewBindings.findChildViewById(view, id);
                if (button4 != null) {
                    id = R.id.editText;
                    TextInputEditText editText = ViewBindings.findChildViewById(view, id);
                    if (editText != null) {
                        id = R.id.inputLayout;
                        TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                        if (inputLayout != null) {
                            id = R.id.imageView;
                            ImageView imageView = ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                id = R.id.radioButton1;
                                RadioButton radioButton1 = ViewBindings.findChildViewById(view, id);
                                if (radioButton1 != null) {
                                    id = R.id.radioGroup;
                                    // The group is required on its own; finding all four radio
                                    // buttons does not make it optional.
                                    RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
                                    if (radioGroup != null) {
                                        id = R.id.radioButton2;
                                        RadioButton radioButton2 = ViewBindings.findChildViewById(view, id);
                                        if (radioButton2 != null) {
                                            id = R.id.radioButton3;
                                            RadioButton radioButton3 = ViewBindings.findChildViewById(view, id);
                                            if (radioButton3 != null) {
                                                id = R.id.radioButton4;
                                                RadioButton radioButton4 = ViewBindings.findChildViewById(view, id);
                                                if (radioButton4 != null) {
                                                    id = R.id.scrollView;
                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                    if (scrollView != null) {
                                                        id = R.id.space1;
                                                        Space space1 = ViewBindings.findChildViewById(view, id);
                                                        if (space1 != null) {
                                                            id = R.id.space2;
                                                            Space space2 = ViewBindings.findChildViewById(view, id);
                                                            if (space2 != null) {
                                                                id = R.id.divider;
                                                                View divider = ViewBindings.findChildViewById(view, id);
                                                                if (divider != null) {
                                                                    // The first text field is filled from id textView9;
                                                                    // the following lookups continue with textView10,
                                                                    // textView11 and textView12.
                                                                    id = R.id.textView9;
                                                                    TextView textView1 = ViewBindings.findChildViewById(view, id);
                                                                    if (textView1 != null) {
                                                                        id = R.id.textView10;
                                                                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                                        if (textView2 != null) {
                                                                            id = R.id.textView11;
                                                                            TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                                            if (textView3 != null) {
                                                                                id = R.id.textView12;
                                                                                TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                                if (textView4 != null) {
                                                                                // The fifth text view comes from id textView5,
                                                                                // searched between textView12 and textView13.
                                                                                id = R.id.textView5;
                                                                                TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                                                if (textView5 != null) {
                                                                                id = R.id.textView13;
                                                                                TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                                if (textView6 != null) {
                                                                                // Reached only after all twenty-one lookups succeed.
                                                                                // The root is cast to ConstraintLayout here, so a
                                                                                // root of another type throws ClassCastException at
                                                                                // this point. The arguments are positional and many
                                                                                // share a type, so their order must match the
                                                                                // constructor parameters exactly.
                                                                                return new FragmentCreateAverageSalaryBinding(
                                                                                        (ConstraintLayout) view,
                                                                                        button2,
                                                                                        button3,
                                                                                        button4,
                                                                                        editText,
                                                                                        inputLayout,
                                                                                        imageView,
                                                                                        radioButton1,
                                                                                        radioGroup,
                                                                                        radioButton2,
                                                                                        radioButton3,
                                                                                        radioButton4,
                                                                                        scrollView,
                                                                                        space1,
                                                                                        space2,
                                                                                        divider,
                                                                                        textView1,
                                                                                        textView2,
                                                                                        textView3,
                                                                                        textView4,
                                                                                        textView5,
                                                                                        textView6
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
        // Example: if the view with id radioButton3 is absent, id still equals R.id.radioButton3,
        // and the message ends with that resource's package:type/entry name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, typed as ConstraintLayout.
        return rootLayout;
    }
}
