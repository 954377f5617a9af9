package app.taxi.db;

/** Stands for a drag gesture's callbacks as the merged drag handlers call them: onFling with the release velocity. */
public interface DragCallbacks {
    void onFling(long velocity);
}
