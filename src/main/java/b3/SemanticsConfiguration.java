package b3;

/**
 * Stands for Compose's semantics configuration as R8 merged it into the hubs with its members renamed (the library's
 * own class keeps its members internal); the program never constructs it. a holds the properties by key, c tells
 * whether the node merges its descendants' semantics, d whether it clears them; c() copies it, e(child) adds the
 * child's properties that it does not hold yet.
 */
public class SemanticsConfiguration {
    public final v.d0_2 a = new v.d0_2();
    public boolean c;
    public boolean d;

    public SemanticsConfiguration c() {
        SemanticsConfiguration copy = new SemanticsConfiguration();
        copy.c = c;
        copy.d = d;
        copy.e(this);
        return copy;
    }

    public void e(SemanticsConfiguration child) {
        for (int index = 0; index < child.a.b.length; index++) {
            if (((child.a.a[index >> 3] >>> ((index & 7) << 3)) & 0xFFL) < 128L) {
                Object key = child.a.b[index];
                if (a.g(key) == null) {
                    a.p(key, child.a.c[index]);
                }
            }
        }
    }
}
