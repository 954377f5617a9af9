package positions;

/**
 * The target of app.birthdays.selection.DeferredAction kind 1 (no caller builds that kind): it is
 * told a list position when the deferred action runs. Only the member that case calls.
 */
public interface PositionNotifier {
    void notifyPosition(int position);
}
