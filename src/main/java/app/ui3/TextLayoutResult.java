package app.ui3;

import app.query.TextLayout;

/**
 * Stands for a text field's layout result as app/ui/actions/DispatchingFunction kind 13 reads it;
 * the program never constructs it: layout is the laid-out text, toLocal maps a window position
 * (a packed Offset) into the text's coordinates.
 */
public abstract class TextLayoutResult {
    public TextLayout layout;

    public abstract long toLocal(long position);
}
