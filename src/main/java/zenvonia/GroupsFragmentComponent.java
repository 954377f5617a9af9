package zenvonia;

/**
 * Type that the generated component is cast to before the groups fragment is injected.
 */
public interface GroupsFragmentComponent {
}
