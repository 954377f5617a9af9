package av;

/**
 * Stands for the owner of a navigation-event dispatcher, the type that app/shared/ComponentHolder's dispatcher
 * kind (5) is built for; the program never implements it.
 */
public interface l_2 {
}
