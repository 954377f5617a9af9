/*
 * Adds a lookup by string key and Kotlin class reference on top of Lifecycle's ViewModelProvider.
 */
package common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import support2.KotlinClassRef;

/** Lifecycle's ViewModelProvider under the name equipment.MultiHolder (kind 3) uses; getModel hands on to get. */
public class ModelStoreProvider extends ViewModelProvider {
    public ModelStoreProvider(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    /**
     * The cast is unchecked; get returns the model stored under key, or has the factory create and
     * store one.
     */
    @SuppressWarnings("unchecked")
    public ViewModel getModel(String key, KotlinClassRef modelClass) {
        return get(key, (Class<ViewModel>) modelClass.jClass);
    }
}
