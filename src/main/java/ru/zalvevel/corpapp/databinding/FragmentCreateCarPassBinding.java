/*
 * Gives typed access to the views of an already inflated layout: a button, two auto-complete
 * dropdowns, an edit text, three text input layouts, an image view, a scroll view, two spaces, a
 * top panel and two text views. The constructor is private, so instances come only from the static
 * bind method. bind looks up fourteen child views by resource ID in a fixed order, casts each to
 * its widget type, and hands them with the root to the constructor. A null lookup ends bind with a
 * NullPointerException naming that ID, so every child field of a returned binding is non-null.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateCarPassBinding implements ViewBinding {

    /**
     * Holds the MaterialButton under R.id.btn_send. It is the first ID bind checks, so a layout
     * without it reports that ID whatever else is absent.
     */
    public final MaterialButton button;

    /**
     * Holds the view under R.id.material_auto_complete_text_view. dropdownSecond holds
     * R.id.material_auto_complete_text_view2, and the two are looked up in that order.
     */
    public final MaterialAutoCompleteTextView dropdownFirst;

    public final MaterialAutoCompleteTextView dropdownSecond;

    /**
     * Holds the view under R.id.text_input_edit_text. bind finds it by its own lookup on the root,
     * not through any of the three layout fields.
     */
    public final TextInputEditText inputText;

    /**
     * The three layout fields map in order to R.id.text_input_layout, R.id.text_input_layout2 and
     * R.id.text_input_layout3. The numeric suffix of each ID, not the field name, decides which is
     * which.
     */
    public final TextInputLayout inputLayoutFirst;

    public final TextInputLayout inputLayoutSecond;

    public final TextInputLayout inputLayoutThird;

    /**
     * Holds the ImageView under R.id.iv_close.
     */
    public final ImageView imageView;

    /**
     * Holds the NestedScrollView under R.id.scrollable.
     */
    public final NestedScrollView scrollView;

    /**
     * spaceFirst comes from R.id.space_status_bar and spaceSecond from R.id.space_title.
     */
    public final Space spaceFirst;

    public final Space spaceSecond;

    /**
     * Holds the view under R.id.top_panel. It is typed as plain View, so bind applies no cast and
     * any widget with that ID is accepted.
     */
    public final View divider;

    /**
     * Bound to R.id.tv_info, while subtitleText is bound to R.id.tv_title. A change to either ID
     * must follow this pairing rather than the field names.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The view given to bind, cast to ConstraintLayout; it is private and read only through
     * getRoot.
     */
    private final ConstraintLayout root;

    /**
     * Stores the references without checks, because bind has already null-checked each one.
     * Several arguments share a type: the two dropdowns, the three input layouts, the two spaces
     * and the two text views. Swapping arguments within one of those runs compiles and silently
     * puts views in the wrong fields.
     */
    private FragmentCreateCarPassBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialAutoCompleteTextView materialAutoCompleteTextView, MaterialAutoCompleteTextView materialAutoCompleteTextView2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, ImageView imageView, NestedScrollView nestedScrollView, Space space, Space space2, View view, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.dropdownFirst = materialAutoCompleteTextView;
        this.dropdownSecond = materialAutoCompleteTextView2;
        this.inputText = textInputEditText;
        this.inputLayoutFirst = textInputLayout;
        this.inputLayoutSecond = textInputLayout2;
        this.inputLayoutThird = textInputLayout3;
        this.imageView = imageView;
        this.scrollView = nestedScrollView;
        this.spaceFirst = space;
        this.spaceSecond = space2;
        this.divider = view;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Narrows the return type declared by ViewBinding to ConstraintLayout, so callers get the
     * concrete root without casting. It returns the same object that was passed to bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Expects view to be the root of the inflated layout. The lookups run one after another inside
     * nested ifs and stop at the first null result, so once one view is absent the later ones are
     * not searched.
     */
    public static FragmentCreateCarPassBinding bind(View view) {
        // missingId is set to each ID just before its lookup, so when a null result falls through
        // to the throw it still names the failed ID. For example, suppose R.id.btn_send and
        // R.id.material_auto_complete_text_view are found but
        // R.id.material_auto_complete_text_view2 is not; the message then names
        // R.id.material_auto_complete_text_view2.
        int missingId = R.id.btn_send;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_send);
        if (materialButton != null) {
            missingId = R.id.material_auto_complete_text_view;
            MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.material_auto_complete_text_view);
            if (materialAutoCompleteTextView != null) {
                missingId = R.id.material_auto_complete_text_view2;
                MaterialAutoCompleteTextView materialAutoCompleteTextView2 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.material_auto_complete_text_view2);
                if (materialAutoCompleteTextView2 != null) {
                    missingId = R.id.text_input_edit_text;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.text_input_edit_text);
                    if (textInputEditText != null) {
                        missingId = R.id.text_input_layout;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout);
                        if (textInputLayout != null) {
                            missingId = R.id.text_input_layout2;
                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout2);
                            if (textInputLayout2 != null) {
                                missingId = R.id.text_input_layout3;
                                TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.text_input_layout3);
                                if (textInputLayout3 != null) {
                                    missingId = R.id.iv_close;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                                    if (imageView != null) {
                                        missingId = R.id.scrollable;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollable);
                                        if (nestedScrollView != null) {
                                            missingId = R.id.space_status_bar;
                                            Space space = (Space) ViewBindings.findChildViewById(view, R.id.space_status_bar);
                                            if (space != null) {
                                                missingId = R.id.space_title;
                                                Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.space_title);
                                                if (space2 != null) {
                                                    missingId = R.id.top_panel;
                                                    // This is the only lookup without a cast. At the
                                                    // other lookups, a view of the wrong widget type
                                                    // fails with ClassCastException at its cast, not
                                                    // with the missing-view message.
                                                    View divider = ViewBindings.findChildViewById(view, R.id.top_panel);
                                                    if (divider != null) {
                                                        missingId = R.id.tv_info;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info);
                                                        if (textView != null) {
                                                            missingId = R.id.tv_title;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                            if (textView2 != null) {
                                                                // The root is cast only after all fourteen lookups
                                                                // succeed. A root that is not a ConstraintLayout
                                                                // therefore surfaces as a ClassCastException here,
                                                                // not as a missing view.
                                                                return new FragmentCreateCarPassBinding((ConstraintLayout) view, materialButton, materialAutoCompleteTextView, materialAutoCompleteTextView2, textInputEditText, textInputLayout, textInputLayout2, textInputLayout3, imageView, nestedScrollView, space, space2, divider, textView, textView2);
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
        // Reached only when a lookup returned null. getResourceName turns the stored int into a
        // resource name, so the message shows a readable name instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
