package shared;

import android.content.Intent;

/** Stands for the Firebase messaging service's side that is told when the work for an intent is finished. */
public interface ServiceBinding {
    void finish(Intent intent);
}
