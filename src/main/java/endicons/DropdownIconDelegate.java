package endicons;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Material's drop-down end icon of a text field (the arrow that opens its AutoCompleteTextView's
 * list) under the name the merged listeners use, with the members they read. TextInputLayout
 * builds its own; the program never constructs this one.
 */
public class DropdownIconDelegate {
    public TextInputLayout layout;
    public AutoCompleteTextView autoCompleteView;
    public boolean editTextFocused;
    public boolean iconChecked;
    /** Set while a touch has just closed the list, so the icon click that follows keeps it closed. */
    public boolean popupDirty;
    public boolean popupShowing;
    public long popupActivatedAt = Long.MAX_VALUE;

    public void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }

    public void setIconChecked(boolean checked) {
        iconChecked = checked;
        layout.setEndIconActivated(checked);
    }

    /** Opens the list when it is closed and closes it when open. */
    public void toggleDropdown() {
        if (autoCompleteView == null) {
            return;
        }
        if (popupDirty) {
            popupDirty = false;
            return;
        }
        setIconChecked(!iconChecked);
        if (iconChecked) {
            autoCompleteView.requestFocus();
            autoCompleteView.showDropDown();
        } else {
            autoCompleteView.dismissDropDown();
        }
    }
}
