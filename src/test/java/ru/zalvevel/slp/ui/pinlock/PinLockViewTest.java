package ru.zalvevel.slp.ui.pinlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.zalvevel.slp.R;

/** The keypad's keys build the PIN, the delete key drops a digit, four digits go to the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinLockViewTest {
    private final List<String> entered = new ArrayList<>();
    private PinLockView pinLockView;

    @Test
    public void keysEnterThePinAndHandItToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        IndicatorDots dots = new IndicatorDots(activity);
        pinLockView = new PinLockView(activity);
        root.addView(dots);
        root.addView(pinLockView, new LinearLayout.LayoutParams(-1, -1));
        activity.setContentView(root);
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
        idle();
        pinLockView.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.button).performClick();
        assertEquals("12", pinLockView.pin);
        press(3);
        press(4);

        assertEquals(List.of("1234"), entered);
        assertEquals(4, pinLockView.pin.length());
        pinLockView.resetPinLockView();
        assertEquals("", pinLockView.pin);
    }

    private void press(int digit) {
        idle();
        pinLockView.findViewWithTag(digit).performClick();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        pinLockView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pinLockView.layout(0, 0, 1080, 1920);
    }
}
