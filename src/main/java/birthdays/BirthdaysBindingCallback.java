/*
 * Applies view model output to the birthdays settings screen. One variant writes a
 * BirthdaysSettings into the two switches and the notification-time button; the other submits a
 * birthday list to the fragment's adapter and toggles the empty-list text. The constructor that
 * builds the instance fixes its variant.
 */
package birthdays;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.logging.LogProvider;
import app.logging.Logger;
import app.util.MiscUtilsKt;

import torsatix.BirthdaysSettingsBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.List;

import ru.zalvevel.corpapp.core.model.birthdays.BirthdaysSettings;
import ru.zalvevel.corpapp.feature.common.birthdays.BirthdaysFragment;

public final class BirthdaysBindingCallback implements Function1 {
    public final int variant;
    public final BirthdaysSettingsBinding binding;
    public final BirthdaysFragment fragment;

    /**
     * Argument order selects the variant: binding first gives variant 0 (settings), fragment first
     * gives variant 1 (list).
     */
    public BirthdaysBindingCallback(BirthdaysSettingsBinding birthdaysSettingsBinding, BirthdaysFragment birthdaysFragment) {
        this.variant = 0;
        this.binding = birthdaysSettingsBinding;
        this.fragment = birthdaysFragment;
    }

    public BirthdaysBindingCallback(BirthdaysFragment birthdaysFragment, BirthdaysSettingsBinding birthdaysSettingsBinding) {
        this.variant = 1;
        this.fragment = birthdaysFragment;
        this.binding = birthdaysSettingsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return onSettingsApplied((BirthdaysSettings) obj);
            default:
                return onBirthdaysShown((List) obj);
        }
    }

    /**
     * A null flag shows its switch as off. The time button text comes from the fragment's
     * timeFormatter, and BirthdaysClickListener later parses that text back, expecting hour and
     * minute separated by exactly one colon.
     */
    private final Unit onSettingsApplied(BirthdaysSettings birthdaysSettings) {
        Logger logger = LogProvider.LOGGER;
        logger.tag("BirthdaysFragment");
        logger.log("settings applied: " + birthdaysSettings);
        BirthdaysSettingsBinding binding = this.binding;
        SwitchCompat showOnEventsSwitch = (MaterialSwitch) binding.i;
        Boolean showOnEventsScreen = birthdaysSettings.getShowOnEventsScreen();
        showOnEventsSwitch.setChecked(showOnEventsScreen != null ? showOnEventsScreen.booleanValue() : false);
        SwitchCompat showNotificationsSwitch = (MaterialSwitch) binding.j;
        Boolean showNotifications = birthdaysSettings.getShowNotifications();
        showNotificationsSwitch.setChecked(showNotifications != null ? showNotifications.booleanValue() : false);
        ((MaterialButton) binding.d).setText(this.fragment.timeFormatter.format(birthdaysSettings.getNotificationsTime()));
        return Unit.INSTANCE;
    }

    /**
     * Logs the count and hands the list to the adapter for diffing. The empty-state text gets
     * visibility 0 (VISIBLE) only for an empty list and 8 (GONE) otherwise.
     */
    private final Unit onBirthdaysShown(List list) {
        Logger logger = LogProvider.LOGGER;
        logger.tag("BirthdaysFragment");
        logger.log(MiscUtilsKt.concatInt(list.size(), "birthdays showed: "));
        this.fragment.adapter.submitList(list);
        ((TextView) this.binding.k).setVisibility(list.isEmpty() ? 0 : 8);
        return Unit.INSTANCE;
    }
}
