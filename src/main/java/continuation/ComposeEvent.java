package continuation;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;

/** Stands for androidx.compose.runtime.ComposeNodeLifecycleCallback under the merged code's name. */
public interface ComposeEvent extends ComposeNodeLifecycleCallback {
}
