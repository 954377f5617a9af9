package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * MutableCreationExtras under the name LockActivity uses: a copy of the given extras.
 */
public final class MutableViewModelExtras extends ViewModelExtras {

    public MutableViewModelExtras(CreationExtras initialExtras) {
        getMap$lifecycle_viewmodel_release().putAll(initialExtras.getMap$lifecycle_viewmodel_release());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
