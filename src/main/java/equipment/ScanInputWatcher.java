/*
 * Keeps a scan screen's controls in step with the text in its input field. After each edit the
 * icon shows only while the field holds text and the empty label is removed from the layout. Mode
 * 0 and the default branch differ in one step: the default branch also sets the button label back
 * to the show text.
 */
package equipment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

import ru.zalvevel.corpapp.R;

/**
 * Every edit resets the scan result state: resultRef.element becomes null and the button is disabled.
 * Only afterTextChanged acts, and the other two callbacks are empty.
 */
public final class ScanInputWatcher implements TextWatcher {
    public final int mode;
    public final Button button;
    public final TextView emptyLabel;
    public final ImageView icon;
    /**
     * Kotlin's ObjectRef is a shared box, so clearing element here is visible to any other code
     * that holds the same reference.
     */
    public final Ref.ObjectRef resultHolder;

    public ScanInputWatcher(ImageView imageView, TextView textView, Button button, Ref.ObjectRef resultRef, int i) {
        this.mode = i;
        this.icon = imageView;
        this.emptyLabel = textView;
        this.button = button;
        this.resultHolder = resultRef;
    }

    private final void onTextCleared(int start, int before, int count, CharSequence text) {
    }

    private final void onTextInserted(int start, int before, int count, CharSequence text) {
    }

    private final void onTextRemoved(int start, int before, int count, CharSequence text) {
    }

    private final void onTextReplaced(int start, int before, int count, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        ImageView imageView = this.icon;
        Ref.ObjectRef resultRef = this.resultHolder;
        Button button = this.button;
        switch (i) {
            case 0:
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so an empty or null field hides the
                // icon but keeps its space in the layout.
                imageView.setVisibility(editable == null || editable.length() == 0 ? 4 : 0);
                // 8 is View.GONE, so the label also gives up its layout space.
                this.emptyLabel.setVisibility(8);
                button.setEnabled(false);
                resultRef.element = null;
                break;
            default:
                imageView.setVisibility(editable == null || editable.length() == 0 ? 4 : 0);
                this.emptyLabel.setVisibility(8);
                // Only the default branch sets this label; mode 0 leaves the button text as it is.
                button.setText(R.string.equipment_scanner_show_btn);
                button.setEnabled(false);
                resultRef.element = null;
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int i = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int i = this.mode;
    }
}
