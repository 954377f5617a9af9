package functional;

/** Stands for a library callback R8 merged into the hubs that produces one value when called. */
public interface ValueProducer {
    Object produce();
}
