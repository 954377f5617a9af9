package v;

import java.util.Arrays;

/**
 * Stands for androidx.collection's mutable scatter map that R8 merged into the hubs; the program never constructs
 * it. a holds the metadata words, one byte per slot (below 128 when the slot is taken, 0x80 when empty) and a last
 * word past the slots; b holds the keys and c the values at the same slot index. Holding 8k - 1 slots in k words, it
 * grows when full. g gives a key's value (null when absent), p sets one.
 */
public class d0_2 {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a;
    public Object[] b;
    public Object[] c;

    public d0_2() {
        allocate(1);
    }

    private void allocate(int groups) {
        a = new long[groups + 1];
        Arrays.fill(a, EMPTY_GROUP);
        b = new Object[groups * 8 - 1];
        c = new Object[groups * 8 - 1];
    }

    private int find(Object key) {
        for (int index = 0; index < b.length; index++) {
            if (((a[index >> 3] >>> ((index & 7) << 3)) & 0xFFL) < 128L && java.util.Objects.equals(b[index], key)) {
                return index;
            }
        }
        return -1;
    }

    public Object g(Object key) {
        int index = find(key);
        return index < 0 ? null : c[index];
    }

    public void p(Object key, Object value) {
        int index = find(key);
        if (index < 0) {
            index = firstEmpty();
            if (index < 0) {
                long[] oldMetadata = a;
                Object[] oldKeys = b;
                Object[] oldValues = c;
                allocate((oldKeys.length + 1) * 2 / 8);
                for (int old = 0; old < oldKeys.length; old++) {
                    if (((oldMetadata[old >> 3] >>> ((old & 7) << 3)) & 0xFFL) < 128L) {
                        p(oldKeys[old], oldValues[old]);
                    }
                }
                index = firstEmpty();
            }
            int shift = (index & 7) << 3;
            long hash = (key == null ? 0 : key.hashCode()) & 0x7FL;
            a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | (hash << shift);
            b[index] = key;
        }
        c[index] = value;
    }

    private int firstEmpty() {
        for (int index = 0; index < b.length; index++) {
            if (((a[index >> 3] >>> ((index & 7) << 3)) & 0xFFL) >= 128L) {
                return index;
            }
        }
        return -1;
    }
}
