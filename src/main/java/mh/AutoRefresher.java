package mh;

/**
 * Stands for the barcode scanner's auto-focus manager as app/dispatch2/TaskRunnable (kind 1) runs
 * its delayed step: whether a step is scheduled, and refresh, which focuses again and schedules the
 * next step. The program never builds that kind.
 */
public abstract class AutoRefresher {
    public boolean scheduled;

    public abstract void refresh();
}
