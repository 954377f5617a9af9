package employee.selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;

/**
 * Kinds 0 to 2 return the parent, selection and default factories from getFactories(); any other
 * kind returns the fragment itself.
 */
public final class ReceiversSelectionSupplier extends Lambda implements Function0 {

    public final int kind;
    public final ReceiversSelectionFragment fragment;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReceiversSelectionFragment receiversSelectionFragment = this.fragment;
        switch (kind) {
            case 0:
                return receiversSelectionFragment.getFactories().parentFactory();
            case 1:
                return receiversSelectionFragment.getFactories().selectionFactory();
            case 2:
                return receiversSelectionFragment.getFactories().defaultFactory();
            default:
                return receiversSelectionFragment;
        }
    }

    public ReceiversSelectionSupplier(ReceiversSelectionFragment receiversSelectionFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = receiversSelectionFragment;
    }
}
