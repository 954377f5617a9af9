package eventdb;

/** Stands for the transport runtime event store's function over a database or cursor. */
public interface DbFunction {
    Object apply(Object input);
}
