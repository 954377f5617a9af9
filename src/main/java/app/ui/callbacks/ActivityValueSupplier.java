package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsActivity;

/**
 * Supplies one of the activity's view model sources on demand. Kind 0 gives the default view
 * model factory, 1 the view model store, and any other value the default creation extras.
 */
public final class ActivityValueSupplier implements Function0 {
    public final int $kind;
    public final CreateHealthyFoodRecordsActivity activity;

    public ActivityValueSupplier(CreateHealthyFoodRecordsActivity createHealthyFoodRecordsActivity, int kind) {
        this.$kind = kind;
        this.activity = createHealthyFoodRecordsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
