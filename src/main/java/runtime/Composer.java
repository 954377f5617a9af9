package runtime;

/** The runtime's Composer under the name these composables use (see app.continuation.Composer). */
public interface Composer extends app.continuation.Composer {
}
