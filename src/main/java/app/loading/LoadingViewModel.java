package app.loading;

import androidx.lifecycle.i0_2;

/**
 * The view model app/healthyfood/SwitchDelegate's kind 23 ends the loading of (its loading flag set
 * back to false). No caller builds that kind; this holds only the member it reads.
 */
public class LoadingViewModel {
    public final i0_2 loading = new i0_2();
}
