package j6;

import androidx.collection.LruCache;

/**
 * androidx.collection's LruCache under its renamed name: c is create (the value for a missed key)
 * and d is entryRemoved (told of an entry evicted or replaced); each hands on to the library's own.
 */
public class w1_2 extends LruCache<Object, Object> {
    public w1_2(int maxSize) {
        super(maxSize);
    }

    public Object c(Object key) {
        return super.create(key);
    }

    public void d(boolean evicted, Object key, Object oldValue, Object newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);
    }

    @Override
    protected final Object create(Object key) {
        return c(key);
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        d(evicted, key, oldValue, newValue);
    }
}
