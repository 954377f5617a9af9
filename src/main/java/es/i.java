/*
 * Wraps a RequestMultiplePermissions contract and passes every call straight to it, so the launch
 * intent, the early result and the parsing of the result are all the library's own.
 */
package es;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * R8-merged activity result contracts: type 2 asks for several runtime permissions at once (input
 * their names, result each one's grant).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract contract;

    public i(int type) {
        // The type argument is ignored: every instance wraps the multiple-permissions contract,
        // whatever value is passed.
        contract = new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Non-null when every requested permission is already granted, so the launcher skips the
        // system dialog.
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
