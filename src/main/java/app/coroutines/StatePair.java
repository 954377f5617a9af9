/*
 * Holds a w1_2 state and a wj.d1_2 tracker in two final fields set once by the constructor.
 */
package app.coroutines;

public final class StatePair {
    public final w1_2 state;
    public final wj.d1_2 tracker;

    public StatePair(w1_2 state, wj.d1_2 tracker) {
        this.state = state;
        this.tracker = tracker;
    }
}
