/*
 * Gives typed access to the views of an already inflated layout: a button, one text input with its
 * layout, an image view, a scroll view, two spaces, a top panel and two text views. The static
 * bind method looks up ten child views by resource ID in a fixed order, casts each, and passes
 * them with the root to the private constructor. The first null lookup ends bind with a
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateEmploymentHistoryBinding implements ViewBinding {

    /**
     * Holds the MaterialButton under R.id.btn_send, the first ID bind checks.
     */
    public final MaterialButton button;

    /**
     * Holds the TextInputEditText under R.id.et_comment. It is looked up just before inputLayout's
     * R.id.input_comment.
     */
    public final TextInputEditText inputText;

    public final TextInputLayout inputLayout;

    public final ImageView imageView;

    public final NestedScrollView scrollView;

    public final Space spaceFirst;

    public final Space spaceSecond;

    /**
     * Holds the view under R.id.top_panel with no cast, so any widget type with that ID is
     * accepted.
     */
    public final View divider;

    /**
     * Bound to R.id.tv_info, while subtitleText is bound to R.id.tv_title, so the field names do
     * not follow the IDs.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    private final ConstraintLayout root;

    /**
     * Stores views that bind has already checked. The parameter order must match the argument
     * order in bind; the two Space and the two TextView arguments could be swapped without a
     * compile error.
     */
    private FragmentCreateEmploymentHistoryBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, ImageView imageView, NestedScrollView nestedScrollView, Space space, Space space2, View view, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.inputText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.imageView = imageView;
        this.scrollView = nestedScrollView;
        this.spaceFirst = space;
        this.spaceSecond = space2;
        this.divider = view;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each missingId assignment comes just before its lookup, so the throw reports the ID that
     * failed. For example, if R.id.btn_send is found but R.id.et_comment is not, bind stops there
     * and the message names R.id.et_comment. The remaining IDs are never searched.
     */
    public static FragmentCreateEmploymentHistoryBinding bind(View view) {
        int missingId = R.id.btn_send;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_send);
        if (materialButton != null) {
            missingId = R.id.et_comment;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_comment);
            if (textInputEditText != null) {
                missingId = R.id.input_comment;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.input_comment);
                if (textInputLayout != null) {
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
                                    View divider = ViewBindings.findChildViewById(view, R.id.top_panel);
                                    if (divider != null) {
                                        missingId = R.id.tv_info;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info);
                                        if (textView != null) {
                                            missingId = R.id.tv_title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                            if (textView2 != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // all ten lookups pass, so a root of another type
                                                // fails here with ClassCastException.
                                                return new FragmentCreateEmploymentHistoryBinding((ConstraintLayout) view, materialButton, textInputEditText, textInputLayout, imageView, nestedScrollView, space, space2, divider, textView, textView2);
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
        // Reached only through a null lookup. getResourceName converts missingId into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
