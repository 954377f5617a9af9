/*
 * Runs the employer search for the car-number dialog's field when the keyboard's done action
 * fires.
 */
package app.contacts;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import ru.zalvevel.corpapp.feature.common.employers.EmployersFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final EmployersFragment fragment;

    public SearchEditorActionListener(EditText editText,
                                      EmployersFragment employersFragment) {
        this.editText = editText;
        this.fragment = employersFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (actionId == 6) {
            // The search reads the same EditText the dialog's OK button uses, so both paths search
            // the same text.
            EmployersFragment.searchEmployers(this.editText, this.fragment);
        }
        // Every action returns true, so the event counts as handled even when it is not done and
        // no search runs.
        return true;
    }
}
