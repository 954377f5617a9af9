package insets;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Stands for Compose's window insets listener (InsetsListener) as the merged insets effect
 * (app.continuation.ResumeDispatcher kind 10) installs it on a view: it takes the insets, their
 * animations and the view's attach state. The program never constructs it.
 */
public abstract class AttachListener extends WindowInsetsAnimationCompat.Callback
        implements OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public AttachListener(int dispatchMode) {
        super(dispatchMode);
    }
}
