package app.continuation;

import java.util.ArrayList;

/**
 * Stands for the Compose runtime's slot reader (see SlotTable); the program never constructs it.
 * groups holds five ints a group (the fifth is where its slots start), slotsSize the slot count;
 * path gives the keys from a group (and one of its slots) up to the root.
 */
public abstract class SlotReader {
    public int[] groups;
    public int groupsSize;
    public int slotsSize;

    public abstract boolean hasObjectKey(int group);

    public abstract Object objectKey(int group);

    public abstract Object groupSlot(int group, int slot);

    public abstract ArrayList path(int group, Integer slot);

    public abstract void close();
}
