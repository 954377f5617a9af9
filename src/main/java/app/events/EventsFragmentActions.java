package app.events;

import app.ui3.DeferredAction;
import dialogs.ListDialogs;
import java.util.ArrayList;
import prefs.UserStorage;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.restaurant.MenuResp;
import ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage;
import ru.zalvevel.corpapp.feature.events.EventsFragment;

/**
 * Action picked by mode: 0 returns the weekday names, 1 shows the food menu, and every other mode
 * closes the screen. The menu dialog is given mode 2 as its back action.
 */
public final class EventsFragmentActions implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final EventsFragment fragment;

    public EventsFragmentActions(EventsFragment eventsFragment, int mode) {
        this.mode = mode;
        this.fragment = eventsFragment;
    }

    @Override
    public final Object invoke() {
        EventsFragment eventsFragment = this.fragment;
        switch (mode) {
            case 0:
                return eventsFragment.getResources().getStringArray(R.array.weekdays);
            case 1: {
                qv.a_2 logger = qv.c_2.a;
                logger.i("EventsFragment");
                logger.e("showFoodMenu");
                String dinerAndSupperTitle = eventsFragment.getString(R.string.events_create_diner_and_supper_records);
                String healthyFoodTitle = eventsFragment.getString(R.string.events_create_healthy_food_records);
                // The restaurant's menus are copied field by field before use. The copies and their names
                // are built in the same order, so index i refers to the same menu in both lists.
                Iterable<MenuResp> foodTypes = eventsFragment.getEventsViewModel().foodTypes;
                ArrayList<MenuResp> foodTypeCopies = new ArrayList<>(xi.o_2.o0(foodTypes, 10));
                for (MenuResp foodType : foodTypes) {
                    foodTypeCopies.add(new MenuResp(foodType.getCode(), foodType.getName(), foodType.getComment(),
                            foodType.getMenuId(), foodType.getBlockMessage()));
                }
                ArrayList<String> foodTypeNames = new ArrayList<>(xi.o_2.o0(foodTypeCopies, 10));
                for (MenuResp foodType : foodTypeCopies) {
                    foodTypeNames.add(foodType.getName());
                }
                // The diner-and-supper title is always the first option. The menus follow only when the
                // restaurant is available, and healthy food then for a test user or where it is available,
                // so DeferredAction gets the options list to match a choice against.
                ArrayList options = ed.b_2.S(new String[]{dinerAndSupperTitle});
                UserStorage userStorage = eventsFragment.userStorage;
                if (userStorage.isRestaurantAvailable()) {
                    options.addAll(foodTypeNames);
                    if (userStorage.isTestUser() || new HealthyFoodStorage(userStorage.preferences).isHealthyFoodAvailable()) {
                        options.add(healthyFoodTitle);
                    }
                }
                // The back button closes the screen through mode 2.
                ListDialogs.showListDialog(eventsFragment.T(), options, null, eventsFragment.getString(R.string.back),
                        new EventsFragmentActions(eventsFragment, 2),
                        new DeferredAction(options, dinerAndSupperTitle, eventsFragment, healthyFoodTitle,
                                foodTypeNames, foodTypeCopies, 1), 2);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                eventsFragment.closeScreen();
                return kotlin.Unit.INSTANCE;
            case 3:
                eventsFragment.closeScreen();
                return kotlin.Unit.INSTANCE;
            default:
                eventsFragment.closeScreen();
                return kotlin.Unit.INSTANCE;
        }
    }
}
