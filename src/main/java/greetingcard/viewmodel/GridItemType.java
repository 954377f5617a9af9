package greetingcard.viewmodel;

import java.util.List;

/**
 * View types of the greeting card image grid; the adapter and the span lookup go by ordinal.
 */
public enum GridItemType {
    HEADER,
    ITEM;

    public static final List<GridItemType> typeMap = List.of(values());
}
