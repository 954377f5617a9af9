package loader;

import loading.DataLoader;

/**
 * Stands for the loader library's loader record that R8 merged into equipment.MultiHolder (kind
 * 3): its loader, observer, current data and count of active observers. The program never
 * constructs it.
 */
public abstract class LoaderEntry {
    public DataLoader loader;
    public LoaderCallbacksHolder callbacks;
    public int activeCount;

    public abstract Object currentData();
}
