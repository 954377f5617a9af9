/*
 * Declares callbacks that report an integer progress value and a dismissal.
 */
package app.base.ui;

public interface ResultListener {
    void onProgress(int progress);

    void onDismiss();
}
