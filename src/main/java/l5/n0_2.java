package l5;

import androidx.fragment.app.FragmentManager;

/**
 * Stands for androidx.fragment's internal pending operation that prepares a fragment manager's back-stack
 * transition when a predictive back gesture starts, as R8 merged it into app/shared/ComponentHolder; the program
 * never constructs it. a is the fragment manager it is for.
 */
public final class n0_2 {
    public final FragmentManager a;

    public n0_2(FragmentManager fragmentManager) {
        a = fragmentManager;
    }
}
