package app.food.records;

import functions.Function0;

import support2.FunctionAdapter;

import ru.zalvevel.corpapp.feature.wh_food.create_records.selectbuilding.FoodRecordsSelectBuildingFragment;

public final class BuildingSelectorSupplier extends FunctionAdapter implements Function0 {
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
        // Modes 0 to 2 read d, c and b from T(); any other mode returns the fragment itself.
        switch (mode) {
            case 0:
                return fragment.T().d();
            case 1:
                return fragment.T().c();
            case 2:
                return fragment.T().b();
            default:
                return fragment;
        }
    }
}
