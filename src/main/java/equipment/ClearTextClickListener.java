/*
 * Click listener that empties its EditText on each click; both branches of the mode switch do the
 * same thing, so the mode has no effect on the result.
 */
package equipment;

import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    public final int mode;
    public final EditText input;

    public ClearTextClickListener(EditText editText, int mode) {
        this.mode = mode;
        this.input = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = this.input;
        switch (this.mode) {
            case 0:
                editText.setText("");
                break;
            default:
                editText.setText("");
                break;
        }
    }
}
