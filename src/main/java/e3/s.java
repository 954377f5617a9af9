package e3;

/**
 * Stands for the kind of Compose's internal text annotation that app.data.dao.DaoDispatcher kind
 * 27 sets apart from the others; the program never constructs it.
 */
public class s extends b_2 {
}
