package conditions;

/** Stands for a library callback R8 merged into the hubs that answers a yes/no question when asked. */
public interface Condition {
    boolean evaluate();
}
