package loader;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stands for the loader library's view model (LoaderManagerImpl.LoaderViewModel) that R8 merged
 * into equipment.MultiHolder (kind 3): the loaders by id, and the factory that creates the model.
 * The program never constructs it.
 */
public final class LoaderStateModel extends ViewModel {
    public static ViewModelProvider.Factory FACTORY;

    public SparseArray<LoaderEntry> loaders;
}
