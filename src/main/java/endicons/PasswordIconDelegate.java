package endicons;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Material's password-visibility end icon of a text field under the name the merged click
 * listener uses, with the members it reads. TextInputLayout builds its own; the program never
 * constructs this one.
 */
public class PasswordIconDelegate {
    public TextInputLayout layout;
    public EditText textView;

    public void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }
}
