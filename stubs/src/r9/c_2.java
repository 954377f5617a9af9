package r9;

/**
 * The chart library's value formatter (served only from JitPack, so no registry has it) under its renamed name: turns
 * an axis or entry value into the label the chart shows.
 */
public abstract class c_2 {
    public abstract String a(float value);
}
