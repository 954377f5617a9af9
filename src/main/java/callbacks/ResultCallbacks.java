package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * The merged activity-result callbacks under the name app.flow2.SlpBaseMainActivity uses; kind
 * 21 takes the grants of the activity's startup permission request. This version asks for no
 * permission there (onPostCreate's list is empty), so no grant arrives and none is acted on.
 */
public final class ResultCallbacks implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public ResultCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
