package render;

/** Stands for Compose's Path as app/coroutines/DispatchingLambda (kinds 1 and 2) draws it. */
public interface ShapePath {
}
