package widget;

/**
 * The cursor factory's captured query under the name the decompiled factory uses: query holds the
 * bindings to apply to each new cursor's program.
 */
public final class TextWatcherAdapter {
    public final Object query;

    public TextWatcherAdapter(Object query) {
        this.query = query;
    }
}
