package mh;

/** The delayed step app/dispatch2/TaskRunnable (kind 1) runs for an auto-focus manager (refresher). */
public final class RefreshTask {
    public final AutoRefresher refresher;

    public RefreshTask(AutoRefresher refresher) {
        this.refresher = refresher;
    }
}
