package navigation;

import android.content.Context;
import android.content.Intent;

import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementActivity;

/**
 * Opens the hand-over of equipment. itemId, when not null, names the item the movement starts with.
 */
public final class MovementNavigator {
    public static final String EXTRA_ITEM_ID = "itemId";

    private MovementNavigator() {
    }

    public static void start(Context context, String itemId) {
        context.startActivity(new Intent(context, CreateMovementActivity.class).putExtra(EXTRA_ITEM_ID, itemId));
    }
}
