/*
 * Returns, on each call, one of three ViewModel objects from the create-food-records activity:
 * classId 0 gives its default ViewModel provider factory, 1 its ViewModelStore, and any other
 * value its default creation extras.
 */
package app.food.menu;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsActivity;

public final class ActivityFoodRecordsSupplier implements Function0 {
    // Picks which of the activity's values this supplier returns.
    public final int classId;
    public final CreateFoodRecordsActivity activity;

    public ActivityFoodRecordsSupplier(CreateFoodRecordsActivity createFoodRecordsActivity, int i) {
        this.classId = i;
        this.activity = createFoodRecordsActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each call reads the activity again.
        switch (this.classId) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
