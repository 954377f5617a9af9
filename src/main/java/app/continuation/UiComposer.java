package app.continuation;

/** The runtime's Composer under the name these composables use (see app.continuation.Composer). */
public interface UiComposer extends app.continuation.Composer {
}
