package e1;

/** The runtime's Composer under its short name (see app.continuation.Composer). */
public interface s extends app.continuation.Composer {
}
