/*
 * One-argument callbacks for LockActivity, switched by index. Index 0 is a back-press handler that
 * finishes the task's activities with the same affinity. Any other index takes a number of
 * remaining seconds, formats it as minutes and seconds, and shows it in the lockout message, which
 * LockScreenCoroutine does on each countdown tick. Both branches throw through
 * throwUninitializedPropertyAccessException if the view they need is not set.
 */
package app.di2;

import android.widget.TextView;

import backpress.BackPressedCallback;

import kotlin.jvm.functions.Function1;

import java.time.Duration;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;

import ru.zalvevel.corpapp.LockActivity;
import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class LockScreenCallbacks implements Function1 {
    /**
     * 0 expects a BackPressedCallback argument; any other value expects an Integer seconds count.
     */
    public final int index;
    public final LockActivity activity;
    public LockScreenCallbacks(LockActivity lockActivity, int index) {
        this.index = index;
        this.activity = lockActivity;
    }
    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        final LockActivity activity = this.activity;
        switch (index) {
            case 0: {
                BackPressedCallback addCallback = (BackPressedCallback) obj;
                int i = LockActivity.initialIndex;
                NullChecks.checkNotNullParameter(addCallback, "$this$addCallback");
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity.
                activity.finishAffinity();
                return unit;
            }
            default:
                int intValue = (Integer) obj;
                int i2 = LockActivity.initialIndex;
                // For 75 seconds, toMinutesPart is 1 and toSecondsPart 15, giving "1:15"; hours
                // are not shown, so 3661 becomes "1:01".
                Duration ofSeconds = Duration.ofSeconds(intValue);
                String format = String.format(new Locale("ru"), "%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(ofSeconds.toMinutesPart()), Integer.valueOf(ofSeconds.toSecondsPart())}, 2));
                TextView textView = activity.messageTv;
                if (textView != null) {
                    textView.setText(activity.getString(R.string.lock_screen_next_attempt_after, format));
                    TextView textView2 = activity.messageTv;
                    if (textView2 != null) {
                        // 0 is View.VISIBLE, showing the message that LockScreenFactory's reset
                        // branch hides again.
                        textView2.setVisibility(0);
                        return unit;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("messageTv");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("messageTv");
                throw null;
        }
    }
}
