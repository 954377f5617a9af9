package pointer;

/** Stands for Compose's PointerInputChange as the merged drag handlers use it: consume marks it used. */
public final class PointerChange {
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
