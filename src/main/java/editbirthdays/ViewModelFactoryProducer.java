package editbirthdays;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The factory producer of a screen's view model when the view model's owner is given lazily (the
 * birthdays screens): the owner's default factory when it has one, else the screen's. The kind is
 * the number the screen's pair of producers carries.
 */
public final class ViewModelFactoryProducer extends Lambda implements Function0 {

    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProducer(int kind, Fragment fragment, Lazy owner) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object ownerValue = this.owner.getValue();
        return ownerValue instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) ownerValue).getDefaultViewModelProviderFactory()
                : this.fragment.getDefaultViewModelProviderFactory();
    }
}
