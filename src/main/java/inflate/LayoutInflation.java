package inflate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** Inflates a fragment's layout into its container without attaching it. */
public final class LayoutInflation {
    private LayoutInflation() {
    }

    public static View inflate(LayoutInflater inflater, String name, ViewGroup container, int layoutId, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, name);
        return inflater.inflate(layoutId, parent, false);
    }
}
