package restaurant.menu;

import java.util.Arrays;
import java.util.List;

/** The restaurant menu list's row types; a row's view type is its ordinal (MenuAdapter), typeMap turns it back. */
public enum ItemType {
    Dish,
    Header,
    Category,
    Logo;

    public static final List<ItemType> typeMap = Arrays.asList(values());
}
