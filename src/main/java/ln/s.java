package ln;

/**
 * Stands for a library's internal item that R8 merged into app.data.dao.DaoDispatcher (kind 24
 * reads its value b); the program never constructs it.
 */
public class s {
    public final Object b;

    public s(Object value) {
        this.b = value;
    }
}
