package maskwatcher;

import android.widget.TextView;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

/** Formats a text field's input by a mask while the user types (decoro's MaskFormatWatcher). */
public class MaskWatcher extends MaskFormatWatcher {
    public MaskWatcher(MaskImpl mask) {
        super(mask);
    }

    public void install(TextView textView) {
        installOn(textView);
    }
}
