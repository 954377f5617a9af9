package text3;

import androidx.compose.runtime.MutableState;

import app.geometry.OffsetValue;
import app.query.AnnotatedText;
import app.ui3.TextLayoutCache;

/**
 * Stands for Compose's text field state as the merged magnifier kind of
 * app/ui/actions/DispatchingFunction (kind 13) reads it; the program never constructs it:
 * handleState holds the dragged handle (app.taxi.db.CursorMode), layoutCache the layout,
 * offsetMapping maps offsets into the shown text, textValue the value with its packed selection.
 */
public abstract class TextFieldState {
    public MutableState handleState;
    public TextLayoutCache layoutCache;
    public OffsetMapping offsetMapping;

    public abstract OffsetValue handlePosition();

    public abstract AnnotatedText annotatedText();

    public abstract Value textValue();

    /** Maps an offset in the value's text to one in the shown text. */
    public interface OffsetMapping {
        int toTransformed(int offset);
    }

    /** The field's value: its selection, start in the upper 32 bits and end in the lower. */
    public static final class Value {
        public final long selection;

        public Value(long selection) {
            this.selection = selection;
        }
    }
}
