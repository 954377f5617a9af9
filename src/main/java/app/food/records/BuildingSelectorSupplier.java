package app.food.records;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.wh_food.create_records.selectbuilding.FoodRecordsSelectBuildingFragment;

public final class BuildingSelectorSupplier extends Lambda implements Function0 {
    // Selects which value from the fragment's host is supplied
    public final int mode;
    public final FoodRecordsSelectBuildingFragment fragment;

    public BuildingSelectorSupplier(FoodRecordsSelectBuildingFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 2 read the activity's view-model store, creation extras and factory; any other mode returns the fragment itself.
        switch (mode) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
