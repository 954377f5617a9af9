package activityresult;

import androidx.activity.result.ActivityResultCallback;

/**
 * AndroidX's ActivityResultCallback under the name these files use: implementers write
 * onActivityResult themselves.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
}
