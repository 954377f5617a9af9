package app.ui.callbacks;

/**
 * The view types of PagerAdapter's rows. getItemViewType returns the ordinal, and
 * onCreateViewHolder reads it back through types.
 */
public enum PagerRowType {
    TYPE_HEADER,
    MENU_ITEM;

    public static final PagerRowType[] types = values();
}
