package tasks;

/**
 * Told the result of a task that succeeded.
 */
public interface SuccessListener {
    void savePreference(Object result);
}
