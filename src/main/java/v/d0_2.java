package v;

/**
 * Stands for androidx.collection's mutable scatter map that R8 merged into the hubs; the program never constructs
 * it. a holds the metadata words (one byte per slot, below 128 when the slot is taken), b the keys and c the values
 * at the same slot index.
 */
public class d0_2 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
    public Object[] c = new Object[0];
}
