/*
 * Zero-argument functions that supply the fragment's activity-level ViewModelStore, creation
 * extras and provider factory for kinds 0 to 2, and the fragment itself for any other kind.
 */
package app.equipment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment;

public final class SelectTargetStateGetter extends Lambda implements Function0 {
    public final int kind;
    public final SelectTargetFragment fragment;

    public SelectTargetStateGetter(SelectTargetFragment selectTargetFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = selectTargetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so kinds 0 to 2 work only while it is attached.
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
