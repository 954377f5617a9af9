package app.continuation;

/**
 * Stands for the Compose runtime's slot table, which the merged tooling kind of
 * app/ui/actions/DispatchingFunction (kind 7) searches; the program never constructs it: groupsSize
 * groups, read through a reader that openReader opens.
 */
public abstract class SlotTable {
    public int groupsSize;

    public abstract SlotReader openReader();
}
