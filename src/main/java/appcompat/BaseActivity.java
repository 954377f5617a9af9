package appcompat;

import fragments.FragmentsHost;

/**
 * AppCompatActivity under the name the lock screen extends; getFragmentsHost gives the activity as
 * the host of its fragments (the biometric prompt's).
 */
public class BaseActivity extends h.h_2 {

    public final FragmentsHost getFragmentsHost() {
        return new FragmentsHost(this);
    }
}
