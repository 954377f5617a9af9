package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment;

/**
 * One supplier class serves three values of the fragment's activity. Kind 0 returns its view-model
 * store, 1 its creation extras, and any other value its view-model factory.
 */
public final class MenuRecordsSupplier extends Lambda implements Function0 {
    public final int kind;
    public final CreateHealthyFoodRecordsFragment fragment;

    public MenuRecordsSupplier(CreateHealthyFoodRecordsFragment createHealthyFoodRecordsFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = createHealthyFoodRecordsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
