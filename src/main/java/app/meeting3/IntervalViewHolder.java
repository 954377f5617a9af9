package app.meeting3;

/**
 * A row of the rooms list: a place (PlaceItem) or a room (RoomItem).
 */
public abstract sealed class IntervalViewHolder permits PlaceItem, RoomItem {
}
