package options;

/**
 * An option sorted by name, as app.norletia.RatingComparator kind 26 reads it. Plain class with
 * only the member read; no built list sorts these.
 */
public final class OptionItem {
    public String name;
}
