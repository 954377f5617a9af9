package api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Play services' ApiException under the name equipment.MultiHolder (kind 5) fails its pending task sources with. */
public class ApiFailure extends ApiException {
    public ApiFailure(Status status) {
        super(status);
    }
}
