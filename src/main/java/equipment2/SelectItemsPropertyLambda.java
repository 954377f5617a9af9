package equipment2;

import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.equipment.create_movement.select_items.SelectItemsFragment;

/**
 * Kinds 0 to 2 read the fragment's activity again on every call and return its view model store,
 * creation extras or factory; any other kind returns the fragment itself.
 */
public final class SelectItemsPropertyLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SelectItemsFragment receiver;

    public SelectItemsPropertyLambda(SelectItemsFragment selectItemsFragment, int i) {
        super(0);
        this.kind = i;
        this.receiver = selectItemsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.receiver.requireActivity().getViewModelStore();
            case 1:
                return this.receiver.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.receiver.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.receiver;
        }
    }
}
