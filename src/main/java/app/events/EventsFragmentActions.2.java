package app.events;

import java.util.ArrayList;
import dialogs.ListDialogs;
import food.FoodType;
import foodmenu.FoodMenuListener;
import ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage;

/**
 * The rest of EventsFragmentActions (lead's decisions B/H): mode 1, the food menu dialog. Nothing builds mode 1 (the
 * built EventsFragment builds mode 0, events/EventsMenuItemHandler mode 4); it reads food.FoodType and
 * foodmenu.FoodMenuListener, written nowhere in this version, and a featureAccess, a healthyFoodStorage and the view
 * model's foodTypes that the built EventsFragment and its EventsViewModel do not hold.
 * It goes back into a()'s switch before case 2 when those are joined; until then mode 1 falls to the default.
 */
public final class EventsFragmentActions implements kj.a_2 {

    public final Object a() {
        EventsFragment eventsFragment = this.fragment;
        switch (mode) {
            case 1: {
                qv.a_2 logger = qv.c_2.a;
                logger.i("EventsFragment");
                logger.e("showFoodMenu");
                String dinerAndSupperTitle = eventsFragment.getString(R.string.events_create_diner_and_supper_records);
                String healthyFoodTitle = eventsFragment.getString(R.string.events_create_healthy_food_records);
                // The food types are copied field by field before use. The copies and their names
                // are built in the same order, so index i refers to the same type in both lists.
                Iterable<FoodType> foodTypes = (Iterable<FoodType>) eventsFragment.getEventsViewModel().foodTypes;
                ArrayList<FoodType> foodTypeCopies = new ArrayList<>(xi.o_2.o0(foodTypes, 10));
                for (FoodType foodType : foodTypes) {
                    foodTypeCopies.add(new FoodType(foodType.id, foodType.name, foodType.priority,
                            foodType.description));
                }
                ArrayList<String> foodTypeNames = new ArrayList<>(xi.o_2.o0(foodTypeCopies, 10));
                for (FoodType foodType : foodTypeCopies) {
                    foodTypeNames.add(foodType.name);
                }
                // The diner-and-supper title is always the first option. Food type names follow
                // only when food is available, so FoodMenuListener gets the options list to match
                // a choice against.
                ArrayList options = ed.b_2.S(new String[]{dinerAndSupperTitle});
                if (eventsFragment.getFeatureAccess().isFoodAvailable()) {
                    options.addAll(foodTypeNames);
                    if (!eventsFragment.getFeatureAccess().isFullAccess()) {
                        HealthyFoodStorage healthyFoodStorage = eventsFragment.healthyFoodStorage;
                        // the availability flag is read but not used here
                        healthyFoodStorage.isHealthyFoodAvailable();
                    }
                }
                // The back button closes the screen through mode 2.
                ListDialogs.showListDialog(eventsFragment.T(), options, null, eventsFragment.getString(R.string.back),
                        new EventsFragmentActions(eventsFragment, 2),
                        new FoodMenuListener(options, dinerAndSupperTitle, eventsFragment, healthyFoodTitle,
                                foodTypeNames, foodTypeCopies, 1), 2);
                return wi.z_2.a;
            }
        }
    }
}
