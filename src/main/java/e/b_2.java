package e;

import androidx.activity.result.ActivityResultCallback;

/**
 * AndroidX's ActivityResultCallback under its renamed name: e receives the result.
 */
public interface b_2<T> extends ActivityResultCallback<T> {
    void e(T result);

    @Override
    default void onActivityResult(T result) {
        e(result);
    }
}
