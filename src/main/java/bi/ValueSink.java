package bi;

/** A receiver of single values as app/disease/ForwardingCallback takes them (consume hands each one on). */
public interface ValueSink {
    void consume(Object value);
}
