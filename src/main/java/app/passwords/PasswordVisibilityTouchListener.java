/*
 * Shows the entry's password in the row while the view is pressed and puts a fixed mask back
 * afterwards.
 */
package app.passwords;

import android.view.MotionEvent;
import android.view.View;

public final class PasswordVisibilityTouchListener implements View.OnTouchListener {

    public final PasswordEntryViewHolder holder;

    public final PasswordEntry entry;

    public PasswordVisibilityTouchListener(PasswordEntryViewHolder passwordEntryViewHolder, PasswordEntry passwordEntry) {
        this.holder = passwordEntryViewHolder;
        this.entry = passwordEntry;
    }

    // The password is shown while pressed and masked again on release or cancel
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        PasswordEntryViewHolder holder = this.holder;
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; any other action, such
        // as 2 for a move, returns false and is not consumed.
        if (action != 0) {
            if (action != 1 && action != 3) {
                return false;
            }
            holder.passwordView.setText("******");
            return true;
        }
        holder.passwordView.setText(entry.password);
        return true;
    }
}
