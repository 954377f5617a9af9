/*
 * Each invoke reads from the owner behind the lazy, which is resolved on first access and cast to
 * ViewModelStoreOwner; a value of another type fails with ClassCastException.
 */
package store;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Reads a view model's store (kind 2) or its creation extras (kind 3) from the lazily resolved
 * owner.
 */
public final class OwnerStoreProducer implements Function0<Object> {
    public final Lazy<?> ownerLazy;
    public final int kind;

    public OwnerStoreProducer(Lazy<?> ownerLazy, int kind) {
        this.ownerLazy = ownerLazy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // Any kind other than 2 takes the extras path, not only 3.
        if (kind == 2) {
            return owner.getViewModelStore();
        }
        // Owners without a default factory get the empty extras.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
