package loader;

/**
 * Stands for the loader library's observer of a loader's data that R8 merged into
 * equipment.MultiHolder (kind 3): whether data has been delivered. The program never constructs it.
 */
public final class LoaderCallbacksHolder {
    public boolean deliveredData;
}
