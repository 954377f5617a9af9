package support;

/**
 * Stands for the I/O library's queue of pending timeouts that R8 merged into ixnorex.PhotoGallery:
 * its slots (a 1-based heap) and size, and its remove and insert at a slot. The program never
 * constructs one.
 */
public abstract class TimeoutHeap {
    public Object[] items;
    public int size;

    public abstract void remove(timeouts.WatchdogTimeout node);

    public abstract void insert(int index, timeouts.WatchdogTimeout node);
}
