package ln;

/**
 * Stands for a library's internal item that R8 merged into app.data.dao.DaoDispatcher (kind 25
 * reads its value c); the program never constructs it.
 */
public class q_2 {
    public final Object c;

    public q_2(Object value) {
        this.c = value;
    }
}
