package material;

/** Compose's ColorProducer under the name app/coroutines/DispatchingLambda (kinds 7 and 9) reads a brush colour through. */
public interface ColorSource {
    long getColor();
}
