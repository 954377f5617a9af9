package b6;

import androidx.activity.BackEventCompat;

/**
 * Stands for the back-gesture event of the navigation-event dispatcher that R8 merged into
 * app/shared/ComponentHolder; the program never constructs it. a is the event as androidx.activity gives it.
 */
public final class b_2 {
    public final BackEventCompat a;

    public b_2(BackEventCompat event) {
        a = event;
    }
}
