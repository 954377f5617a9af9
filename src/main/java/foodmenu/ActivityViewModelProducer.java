package foodmenu;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of an activity's own view model (CreateFoodRecordsActivity's FoodMenuViewModel),
 * one Function0 whose kind picks what invoke returns: 0 the activity's default factory, 1 its
 * view-model store, 2 its default creation extras.
 */
public final class ActivityViewModelProducer extends Lambda implements Function0 {

    public final ComponentActivity activity;
    public final int kind;

    public ActivityViewModelProducer(ComponentActivity activity, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
