package prefs;

/**
 * Stands for DataStore's preferences delegate (what preferencesDataStore(name) returns) as the
 * merged produce-file lambda, app.birthdays.LazyDelegate kind 2, reads it: the store's name. The
 * program never constructs it; its own stores use the library's delegate.
 */
public final class DataStoreDelegate {
    public final String name;

    public DataStoreDelegate(String name) {
        this.name = name;
    }
}
