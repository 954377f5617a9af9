/*
 * Supplies, by the int given at construction, the host activity's ViewModelStore, its default
 * creation extras or its default factory, which are the parts ViewModelProvider takes to scope a
 * view model to the activity; any other type returns the fragment itself.
 */
package greetingcard.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.greeting_cards.create.select_image.SelectGreetingCardImageFragment;

public final class SelectImageArgumentProvider extends Lambda implements Function0 {
    public final int type;
    public final SelectGreetingCardImageFragment fragment;

    public SelectImageArgumentProvider(SelectGreetingCardImageFragment selectGreetingCardImageFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = selectGreetingCardImageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the first three suppliers must run only while it is.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
