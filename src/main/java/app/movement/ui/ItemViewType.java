package app.movement.ui;

import java.util.List;

/**
 * The places list's row kinds; PlaceListAdapter returns the ordinal as the view type and reads it
 * back through ENTRIES.
 */
public enum ItemViewType {
    HEADER, PLACE;

    public static final List<ItemViewType> ENTRIES = List.of(values());
}
