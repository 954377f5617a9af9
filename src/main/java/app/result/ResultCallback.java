package app.result;

import androidx.activity.result.ActivityResultCallback;

/**
 * AndroidX's ActivityResultCallback under the name these files use: implementers write onResult,
 * which each delivered result reaches.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
