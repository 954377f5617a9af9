package channels;

/** Stands for the producer scope of a callback flow as the merged snapshot observer sends to it. */
public interface FlowEmitter {
    void emit(Object value);
}
