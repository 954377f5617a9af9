/*
 * Gives callers typed access to the children of one already inflated layout, so they need no
 * lookups of their own. The static bind method searches for eight required children by resource ID
 * in a fixed sequence. On the first one that is absent it throws with that ID's resource name.
 * Otherwise it casts the root to ConstraintLayout and hands everything to the private constructor.
 * The instance holds only final references, so it reflects the hierarchy as found when bind ran.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentChangeEmailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Field names follow type and position rather than ID: button is R.id.button, textView is
     * R.id.text_view_2, secondTextView is R.id.second_text_view and thirdTextView is
     * R.id.tv_title.
     */
    public final MaterialButton button;

    public final EditText editText;

    public final ImageView imageView;

    public final Space space;

    /**
     * Bound to R.id.top_panel and typed only as View, so callers needing a more specific type must
     * cast it.
     */
    public final View view;

    public final TextView textView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    private FragmentChangeEmailBinding(ConstraintLayout rootView, MaterialButton button,
                                       EditText editText, ImageView imageView, Space space, View view,
                                       TextView textView, TextView secondTextView, TextView thirdTextView) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
        this.imageView = imageView;
        this.space = space;
        this.view = view;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * viewId is reassigned before every search, so whenever a break leaves the labeled block it
     * holds the ID that returned null. A run where every search succeeds returns from inside the
     * block and never reaches the throw.
     */
    public static FragmentChangeEmailBinding bind(View view) {
        int viewId = R.id.button;
        missingId:
        {
            MaterialButton button = ViewBindings.findChildViewById(view, viewId);
            if (button == null) {
                break missingId;
            }
            viewId = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(view, viewId);
            if (editText == null) {
                break missingId;
            }
            viewId = R.id.iv_close;
            ImageView imageView = ViewBindings.findChildViewById(view, viewId);
            if (imageView == null) {
                break missingId;
            }
            viewId = R.id.space_status_bar;
            Space space = ViewBindings.findChildViewById(view, viewId);
            if (space == null) {
                break missingId;
            }
            viewId = R.id.top_panel;
            View childView = ViewBindings.findChildViewById(view, viewId);
            if (childView == null) {
                break missingId;
            }
            viewId = R.id.text_view_2;
            TextView textView = ViewBindings.findChildViewById(view, viewId);
            if (textView == null) {
                break missingId;
            }
            viewId = R.id.second_text_view;
            TextView secondTextView = ViewBindings.findChildViewById(view, viewId);
            if (secondTextView == null) {
                break missingId;
            }
            viewId = R.id.tv_title;
            TextView thirdTextView = ViewBindings.findChildViewById(view, viewId);
            if (thirdTextView == null) {
                break missingId;
            }
            // The root itself is cast without a check, and only after all eight searches. A root
            // of another type therefore passes every lookup and then fails here with
            // ClassCastException.
            return new FragmentChangeEmailBinding((ConstraintLayout) view, button, editText, imageView,
                    space, childView, textView, secondTextView, thirdTextView);
        }
        // IDs are tried in ascending order and only the first miss is reported. If R.id.edit_text and
        // R.id.text_view_2 were both absent, the message would name only the first.
        String resourceName = view.getResources().getResourceName(viewId);
        // With R.id.tv_title missing, the message reads "Missing required view with ID: " followed
        // by a package:id/tv_title style name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
