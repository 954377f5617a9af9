package restaurant.menu;

/**
 * The restaurant's logo row, put at the top of the menu list.
 */
public final class Logo extends UiItem {
    public static final Logo INSTANCE = new Logo();

    private Logo() {
    }
}
