package ka;

/**
 * Stands for the data transport event store's critical section (a unit of work run under the
 * store's guard, returning its result) as app/disease/ForwardingCallback kinds 28 and others
 * implement it.
 */
public interface DualTask {
    Object invoke();
}
