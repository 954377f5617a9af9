package e3;

/**
 * Stands for Compose's internal annotated range that R8 merged into app.data.dao.DaoDispatcher
 * (kind 28 prints it as [b, c)); the program never constructs it. b is the start, c the end.
 */
public class p_2 {
    public final int b;
    public final int c;

    public p_2(int start, int end) {
        this.b = start;
        this.c = end;
    }
}
