/*
 * Supplies values for view-model lookups on the receivers selection screen. Kinds 0 to 2 return
 * the host activity's ViewModelStore, its default creation extras and its default factory, and any
 * other kind returns the fragment itself.
 */
package employee.selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;

public final class ReceiversSelectionSupplier extends Lambda implements Function0 {

    public final int kind;
    public final ReceiversSelectionFragment fragment;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReceiversSelectionFragment receiversSelectionFragment = this.fragment;
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so kinds 0 to 2 must be invoked only while attached.
                return receiversSelectionFragment.requireActivity().getViewModelStore();
            case 1:
                return receiversSelectionFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return receiversSelectionFragment.requireActivity().getDefaultViewModelProviderFactory();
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
