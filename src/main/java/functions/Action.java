package functions;

/**
 * Kotlin's Function0 under the name UiHelpers uses for a click or a delayed action.
 */
public interface Action extends kj.a_2 {
}
