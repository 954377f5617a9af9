package focus;

/**
 * Stands for Compose's FocusOwner as app/lambda/MultiLambda kind 17 (never built) holds it; it is
 * only cast to FocusControllerImpl.
 */
public interface FocusController {
}
