package q8;

import androidx.lifecycle.MutableLiveData;

import app.draberel.LayoutUtilsKt;

/**
 * Static helpers under their renamed name. F raises a one-shot event on a LiveData, as
 * LayoutUtilsKt.registerLifecycleHelper does.
 */
public final class j_2 {
    private j_2() {
    }

    public static void F(MutableLiveData event) {
        LayoutUtilsKt.registerLifecycleHelper(event);
    }
}
