/*
 * Tracks where each item's block starts in one flattened sequence. The constructor lays the items
 * out back to back and keys a v.t_2 map by each item's key, storing its position, offset and size.
 * adjustOffset later resizes one entry and shifts the entries at or after it by the change in
 * size.
 */
package app.continuation;

import app.foodrecord.ui.ArgumentsProvider;
import java.util.ArrayList;

public final class OffsetIndex {
    public int size;
    public final v.t_2 offsetMap;
    public final ArrayList items;
    public final ArrayList offsets;
    public final int startIndex;
    public final kotlin.Lazy lazy;

    public OffsetIndex(int startIndex, ArrayList list) {
        this.items = list;
        this.startIndex = startIndex;
        if (startIndex < 0) {
            RuntimeChecks.fail("Invalid start index");
        }
        this.offsets = new ArrayList();
        v.t_2 map = new v.t_2();
        // Offsets are running sums of item sizes: sizes 3, 2 and 4 give offsets 0, 3 and 5.
        int size = list.size();
        int offset = 0;
        for (int i = 0; i < size; i++) {
            EquipmentViewModel item = (EquipmentViewModel) this.items.get(i);
            int key = item.key;
            int count = item.size;
            map.h(key, new OffsetEntry(i, offset, count));
            offset += count;
        }
        this.offsetMap = map;
        this.lazy = kotlin.LazyKt.lazy(new ArgumentsProvider(10, this));
    }

    /**
     * The argument is looked up as a map key, which is the item key stored by the constructor. An
     * unknown key returns false and changes nothing.
     */
    public final boolean adjustOffset(int itemIndex, int newContentSize) {
        OffsetEntry entry = (OffsetEntry) this.offsetMap.b(itemIndex);
        if (entry == null) {
            return false;
        }
        int threshold = entry.offset;
        int delta = newContentSize - entry.size;
        entry.size = newContentSize;
        // Every other entry whose offset is at least the resized entry's offset moves by the size
        // change. With offsets 0, 3 and 5, resizing the entry at 3 from 2 to 5 gives a delta of 3,
        // so the entry at 5 moves to 8 and the one at 0 stays.
        if (delta != 0) {
            v.t_2 map = this.offsetMap;
            OffsetEntry itemToUpdate = entry;
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastFullGroup = metadata.length - 2;
            if (lastFullGroup >= 0) {
                int group = 0;
                // Walks every occupied slot of the map and shifts the entries placed after the updated one.
                while (true) {
                    // Each long is read as eight one-byte slot markers, lowest byte first. A group
                    // failing the mask test is skipped, and a marker below 128 means the value at
                    // group*8+e is a live entry.
                    long names = metadata[group];
                    if ((((~names) << 7) & names & -9187201950435737472L) != -9187201950435737472L) {
                        // Evaluates to 8 for groups before lastFullGroup and to 7 for that group,
                        // which also ends the scan.
                        int emptyToDelete = 8 - ((~(group - lastFullGroup)) >>> 31);
                        for (int e = 0; e < emptyToDelete; e++) {
                            if ((255 & names) < 128) {
                                Object value = values[(group << 3) + e];
                                OffsetEntry item = (OffsetEntry) value;
                                if (item.offset >= threshold) {
                                    if (!item.equals(itemToUpdate)) {
                                        int newOffset = item.offset + delta;
                                        // A shift that would make an offset negative leaves that
                                        // entry unchanged.
                                        if (newOffset >= 0) {
                                            item.offset = newOffset;
                                        }
                                    }
                                }
                            }
                            names >>= 8;
                        }
                        if (emptyToDelete != 8) {
                            break;
                        }
                    }
                    if (group == lastFullGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return true;
    }
}
