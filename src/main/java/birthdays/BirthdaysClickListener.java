/*
 * Handles three birthdays-screen clicks, chosen by variant. Each click is logged under the
 * BirthdaysFragment tag first. Variant 0 hands the view model's loadingLiveData to
 * registerLifecycleHelper. Variant 1 runs the navigation action toward the birthday editing
 * destination, passing the birthdays destination id. Any other variant opens a time picker seeded
 * from the text on the notification-time button, and its result goes to a variant-1
 * BirthdaysActionCallback, which saves the time and reschedules the alarm.
 */
package birthdays;

import android.view.View;

import app.draberel.LayoutUtilsKt;
import androidx.fragment.app.FragmentManager;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

import torsatix.BirthdaysSettingsBinding;

import com.google.android.material.button.MaterialButton;

import java.time.LocalTime;

import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysFragment;

import support2.NullChecks;

public final class BirthdaysClickListener implements View.OnClickListener {
    public final int variant;
    public final BirthdaysFragment fragment;

    public BirthdaysClickListener(BirthdaysFragment birthdaysFragment, int i) {
        this.variant = i;
        this.fragment = birthdaysFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "BirthdaysFragment");
                LayoutUtilsKt.registerLifecycleHelper(this.fragment.getViewModel2().loadingLiveData);
                return;
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "BirthdaysFragment");
                AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.action_birthdaysFragment_to_editBirthdaysFragment, R.id.birthdaysFragment);
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "BirthdaysFragment");
                BirthdaysFragment birthdaysFragment = this.fragment;
                // The fragment's binding must be non-null, so this click is valid only while the
                // view exists.
                BirthdaysSettingsBinding localBinding = birthdaysFragment.binding;
                NullChecks.checkNotNull(localBinding);
                List SplittedText;
                // Turns the button text back into a time. Empty text, or text that does not split
                // on ':' into exactly two parts, falls back to 10:00. Example: "08:30" gives hour
                // 8 and minute 30, while "8.30" gives one part and so 10:00. Non-digit parts make
                // Integer.parseInt throw, and an hour outside 0–23 makes LocalTime.of throw.
                CharSequence time = ((MaterialButton) localBinding.d).getText();
                NullChecks.checkNotNull(time);
                if (!(time.length() > 0)) {
                    time = null;
                }
                if (time == null) {
                    SplittedText = null;
                } else {
                    SplittedText = StringUtils.split(time, new String[]{":"}, 6);
                    if (SplittedText.size() != 2) {
                        SplittedText = null;
                    }
                }
                String hourString;
                if (SplittedText == null || (hourString = (String) SplittedText.get(0)) == null) {
                    hourString = "10";
                }
                int hour = Integer.parseInt(hourString);
                String minuteString;
                if (SplittedText == null || (minuteString = (String) SplittedText.get(1)) == null) {
                    minuteString = "0";
                }
                int minute = Integer.parseInt(minuteString);
                LocalTime localTime = LocalTime.of(hour, minute);
                FragmentManager childFragmentManager = birthdaysFragment.getChildFragmentManager();
                NullChecks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                NullChecks.checkNotNull(localTime);
                UiHelpers.showTimePickerDialog(
                        childFragmentManager,
                        localTime,
                        birthdaysFragment.getString(R.string.birthdays_notifications_time),
                        new BirthdaysActionCallback(birthdaysFragment, 1),
                        4);
                return;
        }
    }
}
