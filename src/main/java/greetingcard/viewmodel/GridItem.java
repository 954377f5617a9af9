package greetingcard.viewmodel;

/**
 * A row of the greeting card image grid: a header or an image.
 */
public abstract sealed class GridItem permits HeaderItem, ImageItem {
}
