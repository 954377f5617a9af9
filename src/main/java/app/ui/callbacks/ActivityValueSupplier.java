package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsActivity;

/**
 * Supplies one of the activity's dependencies on demand. Kind 0 gives the view model factory, 1
 * the analytics, and any other value the prefs.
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
                return this.activity.getViewModelFactory();
            case 1:
                return this.activity.getAnalytics();
            default:
                return this.activity.getPrefs();
        }
    }
}
