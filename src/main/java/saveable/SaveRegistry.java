package saveable;

/**
 * Stands for Compose's SaveableStateRegistry as app/lambda/MultiLambda kind 16 (never built) calls
 * it: canBeSaved.
 */
public interface SaveRegistry {
    boolean canBeSaved(Object value);
}
