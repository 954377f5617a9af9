package state;

/** Stands for a Compose mutable state as the merged error callback (app.disease.ActionDispatcher kind 5) clears it. */
public interface StateHolder {
    void set(Object value);
}
