package c7;

import androidx.transition.AutoTransition;

/**
 * AutoTransition under its renamed name: N sets the duration.
 */
public class a_2 extends AutoTransition {

    public final void N(long duration) {
        setDuration(duration);
    }
}
