/*
 * Drives the PIN keypad inside the lock screen's layout on a bare activity. Digit keys are found
 * by their tag, and the delete key is the button of the view holder at adapter position 11. Trace:
 * pressing 1, 2, 5 and then delete leaves "12"; pressing 0 and 4 makes "1204", which reaches
 * onPinEntered once and stays in pin until resetPinLockView empties it.
 */
package ru.zalvevel.slp.ui.pinlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.slp.R;

/** The keypad's keys build the PIN, the delete key drops a digit, four digits go to the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinLockViewTest {
    /**
     * Every PIN the listener receives, in order.
     */
    private final List<String> entered = new ArrayList<>();
    private PinLockView pinLockView;

    @Test
    public void keysEnterThePinAndHandItToTheListener() {
        // The lock screen's own layout, on a phone's window: every key lies inside it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(ru.zalvevel.corpapp.R.layout.activity_pin_lock);
        IndicatorDots dots = activity.findViewById(ru.zalvevel.corpapp.R.id.indicator_dots);
        pinLockView = activity.findViewById(ru.zalvevel.corpapp.R.id.pin_lock_view);
        pinLockView.attachIndicatorDots(dots);
        pinLockView.setPinLockListener(new PinLockListener() {
            @Override public void onPinEntered(String pin) { entered.add(pin); }
            @Override public void onPinAction(int action, String pin) { }
            @Override public void onFingerprintRequested() { }
            @Override public void onCancel() { }
        });

        press(1);
        press(2);
        press(5);
        // Idles so the list has laid out its rows; findViewHolderForAdapterPosition gives null for
        // a row that is not laid out.
        idle();
        JobTestBase.press(pinLockView.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.button));
        assertEquals("12", pinLockView.pin);
        press(0);
        press(4);

        assertEquals(List.of("1204"), entered);
        assertEquals(4, pinLockView.pin.length());
        pinLockView.resetPinLockView();
        assertEquals("", pinLockView.pin);
    }

    private void press(int digit) {
        // Runs pending main-thread work first, so the key's view exists and the previous press has
        // taken effect.
        idle();
        JobTestBase.press(pinLockView.findViewWithTag(digit));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
