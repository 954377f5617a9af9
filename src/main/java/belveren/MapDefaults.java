package belveren;

/** Stands for androidx.collection's shared empty scatter set (EmptyScatterSet). */
public final class MapDefaults {
    public static final Converters EMPTY = new Converters();

    private MapDefaults() {
    }
}
