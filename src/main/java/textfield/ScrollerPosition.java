package textfield;

import androidx.compose.runtime.MutableFloatState;

/**
 * Stands for Compose's TextFieldScrollerPosition as its scroll callback (app.disease.ActionDispatcher
 * default kind) reads it: the scroll offset and its maximum. The program never constructs it.
 */
public final class ScrollerPosition {
    public final MutableFloatState offset;
    public final MutableFloatState maximum;

    public ScrollerPosition(MutableFloatState offset, MutableFloatState maximum) {
        this.offset = offset;
        this.maximum = maximum;
    }
}
