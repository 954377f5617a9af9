package endicons;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Material's clear-text end icon of a text field under the name the merged listeners use, with
 * the members they read. TextInputLayout builds its own; the program never constructs this one.
 */
public class ClearTextIconDelegate {
    public TextInputLayout layout;
    public EditText editText;

    /** The icon shows while the field has focus and holds text. */
    public boolean shouldShowIcon() {
        return editText != null && editText.hasFocus() && editText.getText().length() > 0;
    }

    public void animateIcon(boolean show) {
        setIconVisible(show);
    }

    public void setIconVisible(boolean visible) {
        layout.setEndIconVisible(visible);
    }

    public void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }
}
