/*
 * Receives activity results for the transport record fragment and forwards each one to the review
 * handler that RecordClickListener action 5 stored on the fragment. Action 0 passes a Boolean to
 * reviewPermissionHandler, action 1 passes a Boolean to reviewPhotoHandler, and any other action
 * passes a Uri to reviewImagePickHandler.
 */
package app.transport3;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultCallback;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;

public final class RecordValueListener implements ActivityResultCallback {
    public final int action;
    public final RecordFragment fragment;

    public RecordValueListener(RecordFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                {
                    Boolean granted = (Boolean) obj;
                    Function1 handler = this.fragment.reviewPermissionHandler;
                    // While a handler field is null, the result is dropped without error. The same
                    // rule holds in the other two branches.
                    if (handler != null) {
                        handler.invoke(granted);
                    }
                    return;
                }
            case 1:
                {
                    Boolean taken = (Boolean) obj;
                    Function1 handler = this.fragment.reviewPhotoHandler;
                    if (handler != null) {
                        handler.invoke(taken);
                    }
                    return;
                }
            default:
                {
                    Uri uri = (Uri) obj;
                    Function1 handler = this.fragment.reviewImagePickHandler;
                    if (handler != null) {
                        handler.invoke(uri);
                    }
                    return;
                }
        }
    }
}
