package app.fragment;

import fragments.HostActivity;

/**
 * A fragment's host activity under the name BaseFragment uses; the program's activities (h.h_2)
 * extend it.
 */
public class FragmentHostActivity extends HostActivity {
}
