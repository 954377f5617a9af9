package material;

/**
 * Stands for the zoom state whose constructor form of app/coroutines/DispatchingLambda (kind 8)
 * takes it; the lambda keeps only the scale and offset states. Nothing else is read.
 */
public final class ScaleHolder {
}
