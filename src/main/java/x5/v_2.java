package x5;

import android.os.Bundle;

/**
 * The navigation library's NavDirections under its renamed name: a() gives the arguments, b() the
 * action id.
 */
public interface v_2 {
    Bundle a();

    int b();
}
