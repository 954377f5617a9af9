package fragments;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity that hosts the fragments, under the name the lock screen's prompter keeps.
 */
public final class FragmentsHost {
    public final FragmentActivity activity;

    public FragmentsHost(FragmentActivity activity) {
        this.activity = activity;
    }
}
