package listing;

/**
 * A list row with a title and subtitle that a custom text may replace, as
 * app.norletia.RatingComparator kinds 8 and 9 sort it. Plain class with only the members read; no
 * built list sorts these.
 */
public final class ListingItem {
    public String title;
    public String customTitle;
    public String subtitle;
    public String customSubtitle;
}
