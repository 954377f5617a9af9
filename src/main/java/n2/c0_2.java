package n2;

/**
 * Stands for a Compose internal node type that R8 merged into app.data.dao.DaoDispatcher (kind 9
 * accepts any instance of it); the program never constructs it.
 */
public class c0_2 {
}
