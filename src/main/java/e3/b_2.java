package e3;

/**
 * Stands for Compose's internal text annotation type that R8 merged into
 * app.data.dao.DaoDispatcher (kind 27 tells its kinds apart); the program never constructs it.
 */
public abstract class b_2 {
}
