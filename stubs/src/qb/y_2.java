package qb;

/**
 * A class R8 merged from several libraries, under its renamed name; kind picks the part. Kind 20 is the chart library's
 * default fill formatter (the chart is served only from JitPack), which the ratings chart sets on its data set; the
 * measurement config cache (app/async/CacheLoader) locks on its instance. The code reads no other member.
 */
public final class y_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }
}
