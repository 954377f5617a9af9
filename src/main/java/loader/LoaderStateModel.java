package loader;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stands for the loader library's view model that R8 merged into equipment.MultiHolder (kind 3):
 * the loaders by id, and the factory that creates the model.
 */
public final class LoaderStateModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new LoaderStateModel();
        }
    };

    public final SparseArray<LoaderEntry> loaders = new SparseArray<>();
}
