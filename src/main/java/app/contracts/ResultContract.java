package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * R8-merged activity result contracts: type 1 picks content (input the MIME type, result its Uri),
 * type 3 asks for one runtime permission (input the permission's name, result whether it is
 * granted), type 5 takes a picture into the given Uri (result whether it was saved).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract contract;

    public ResultContract(int type) {
        contract = type == 1 ? new ActivityResultContracts.GetContent()
                : type == 5 ? new ActivityResultContracts.TakePicture()
                : new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
