package ru.zalvevel.corpapp.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidkeystore.AndroidKeyStoreProvider;

import java.security.Security;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.LockScreenStatePrefs;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.ui.pinlock.PinLockView;

/**
 * The lock screen the manifest names checks the PIN kept in the program's lock-screen storage: a
 * wrong PIN counts an attempt and clears the pad, the right one resets the attempts and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private PinLockView pad;

    @BeforeClass
    public static void installKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    @Test
    public void wrongPinIsRefusedAndTheStoredOneUnlocks() {
        LockScreenStatePrefs storage = LockScreenStatePrefs.instance;
        storage.setPin("1234");
        LockActivity activity = Robolectric.buildActivity(LockActivity.class).setup().get();
        pad = activity.findViewById(R.id.pinLockView);

        enter("1111");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
        assertEquals(1, storage.getAttempts());
        assertEquals("", pad.pin);

        enter("1234");
        assertTrue(activity.isFinishing());
        assertEquals(0, storage.getAttempts());
    }

    private void enter(String pin) {
        for (char digit : pin.toCharArray()) {
            shadowOf(Looper.getMainLooper()).idle();
            pad.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pad.layout(0, 0, 1080, 1920);
            pad.findViewWithTag(digit - '0').performClick();
        }
    }
}
