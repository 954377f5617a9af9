package j3;

/**
 * The events feed's loader controller under its renamed name, as app/coroutines/UnaryAction's default case
 * reads it (built only by app/events/EventsCallback kind 8, another version's feed): j is its clock, an
 * app.storage.AppClock. A plain class with the member read; the program never constructs it.
 */
public class b0_2 {
    public Object j;
}
