package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * MutableCreationExtras under the name BaseActivity uses: a copy of the given extras.
 */
public final class MutableExtras extends ViewModelExtras {

    public MutableExtras(CreationExtras initialExtras) {
        getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
