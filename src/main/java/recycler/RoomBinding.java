package recycler;

/**
 * The views of meeting_item_room that the rooms list binds: the row's root and the room name.
 * kind is the number its callers pass with them.
 */
public final class RoomBinding {
    public final int kind;
    public final Object root;
    public final Object tvName;

    public RoomBinding(int kind, Object root, Object tvName) {
        this.kind = kind;
        this.root = root;
        this.tvName = tvName;
    }
}
