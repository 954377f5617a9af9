package app.textwatch;

import android.widget.TextView;

import ru.tinkoff.decoro.Mask;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

/**
 * Keeps a TextView in step with a Mask: decoro's MaskFormatWatcher applies each edit to a working
 * copy of initial and writes its text back. textView is the view attachTo installed it on (callers
 * clear it when they remove the watcher).
 */
public final class ComposingTextWatcher extends MaskFormatWatcher {
    public Mask initial;
    public TextView textView;
    
    public ComposingTextWatcher(Mask initialStyle) {
        super((MaskImpl) initialStyle);

        this.initial = initialStyle;
    }

    public void attachTo(TextView text) {
        if(text == null) {
            throw new IllegalArgumentException("text view cannot be null");
        }
        this.textView = text;

        this.installOn(text);
    }

    /**
     * Rebuilds the working mask from initial (after a caller swapped it) and rewrites the view.
     */
    public void reapplyText() {
        this.setMask((MaskImpl) this.initial);
    }
}
