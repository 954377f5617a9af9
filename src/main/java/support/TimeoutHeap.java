package support;

import timeouts.WatchdogTimeout;

/**
 * The watchdog's queue of timeouts that R8 merged into ixnorex.PhotoGallery: a 1-based binary heap
 * ordered by timeoutAt (slot 0 unused), each node keeping its slot in heapIndex.
 */
public final class TimeoutHeap {
    public Object[] items = new WatchdogTimeout[8];
    public int size;

    /** Puts node into slot index (the new last slot) and moves it up to its place. */
    public void insert(int index, WatchdogTimeout node) {
        WatchdogTimeout[] heap = (WatchdogTimeout[]) items;
        while (index > 1 && heap[index / 2].timeoutAt > node.timeoutAt) {
            heap[index] = heap[index / 2];
            heap[index].heapIndex = index;
            index /= 2;
        }
        heap[index] = node;
        node.heapIndex = index;
    }

    public void remove(WatchdogTimeout node) {
        WatchdogTimeout[] heap = (WatchdogTimeout[]) items;
        int index = node.heapIndex;
        WatchdogTimeout last = heap[size];
        heap[size] = null;
        size--;
        node.heapIndex = -1;
        if (last == node) {
            return;
        }
        while (index * 2 <= size) {
            int child = index * 2;
            if (child < size && heap[child + 1].timeoutAt < heap[child].timeoutAt) {
                child++;
            }
            if (heap[child].timeoutAt >= last.timeoutAt) {
                break;
            }
            heap[index] = heap[child];
            heap[index].heapIndex = index;
            index = child;
        }
        insert(index, last);
    }
}
