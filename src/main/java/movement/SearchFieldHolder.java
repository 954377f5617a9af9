package movement;

import android.view.View;

/**
 * Stands for the movement screen's search field holder as app/ui2/ClickHandler kind 28 (no caller builds it) reads
 * it: the input its clear button empties. Plain class with only that member.
 */
public final class SearchFieldHolder {
    public View input;
}
