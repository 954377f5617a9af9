package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The view model factory of a fragment's view model lazy: the owner's default factory, or the
 * fragment's when the owner has none.
 */
public final class FactoryProducer implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;
    public final Lazy<?> ownerLazy;

    public FactoryProducer(int kind, Fragment fragment, Lazy<?> ownerLazy) {
        this.kind = kind;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    /** For a view model lazy whose owner is the fragment itself (no owner lazy). */
    public FactoryProducer(int kind, Fragment fragment) {
        this(kind, fragment, null);
    }

    @Override
    public Object invoke() {
        Object owner = ownerLazy != null ? ownerLazy.getValue() : null;
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}
