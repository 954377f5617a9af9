package catalog;

/**
 * A catalog group sorted by name, as app.norletia.RatingComparator kind 25 reads it. Plain class
 * with only the member read; no built list sorts these.
 */
public final class CatalogGroup {
    public String name;
}
