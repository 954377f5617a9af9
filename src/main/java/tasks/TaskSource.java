package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play services' TaskCompletionSource under the name equipment.MultiHolder uses; trySetError hands on to trySetException. */
public class TaskSource extends TaskCompletionSource<Object> {
    public boolean trySetError(Exception e) {
        return trySetException(e);
    }
}
