package app.restaurant;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the restaurant_menus table: a menu's id, name, sort position and the message shown
 * instead of the menu while it is blocked (null when it is open).
 */
@Entity(tableName = "restaurant_menus")
public final class RestaurantMenuEntity {

    @PrimaryKey
    @NonNull
    public final String id;

    public final String name;

    public final int sort;

    @ColumnInfo(name = "block_message")
    public final String blockMessage;

    public RestaurantMenuEntity(String id, String name, int sort, String blockMessage) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.blockMessage = blockMessage;
    }
}
