package b6;

/**
 * Stands for a back callback as R8 merged it (one class, several kinds) into app/shared/ComponentHolder's back
 * dispatcher; the program never constructs it. d is its kind (1: a fragment manager's), e the object it serves.
 */
public class l_2 {
    public final int d;
    public final Object e;

    public l_2(int kind, Object owner) {
        d = kind;
        e = owner;
    }
}
