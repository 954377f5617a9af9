package app.widgets;

/**
 * androidx.core's CancellationSignal under its renamed name: signal is the framework
 * CancellationSignal, made on first use; canceled records a cancel asked for before that.
 */
public final class CancellationHolder {
    public boolean canceled;
    public Object signal;
}
