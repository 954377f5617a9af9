/*
 * Adapts a TextTransformer to the Material date picker's positive-button listener, so the picker's
 * confirmed selection is passed on unchanged.
 */
package app.ui.helpers;

import app.meeting.sync.TextTransformer;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class ListenerHolder implements MaterialPickerOnPositiveButtonClickListener {
    public final TextTransformer listener;

    public ListenerHolder(TextTransformer listener) {
        this.listener = listener;
    }

    /** The picked date's UTC milliseconds go to the listener. */
    @Override
    public void onPositiveButtonClick(Object selection) {
        listener.invoke(selection);
    }
}
