package q9;

/**
 * A chart entry (the chart library, served only from JitPack) under its renamed name: a is its y value, c its x value
 * and b the data attached to it.
 */
public class c_2 {
    public float a;
    public Object b;
    public float c;
}
