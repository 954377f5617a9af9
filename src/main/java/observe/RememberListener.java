package observe;

import androidx.compose.runtime.RememberObserver;

/** Stands for Compose's remember-event listener: told of each observer as it is remembered. */
public interface RememberListener {
    void onRemember(RememberObserver observer);
}
