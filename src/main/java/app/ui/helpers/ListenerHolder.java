package app.ui.helpers;

import app.meeting.sync.TextTransformer;

/**
 * Wraps the transformer so it can join the picker's listener set.
 */
public final class ListenerHolder {
    public final TextTransformer listener;

    public ListenerHolder(TextTransformer listener) {
        this.listener = listener;
    }
}
