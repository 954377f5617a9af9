/*
 * Lazily supplies values for ScheduleFragment. Selector 0 gives the room id and 1 the room name,
 * both from the fragment's navigation args; any other value logs a screen-opened event and builds
 * the ViewModelFactory.
 */
package schedule3;

import kotlin.jvm.functions.Function0;

import app.di2.ScheduleAssistedFactory;
import app.foodrecord.ui.ViewModelFactory;
import calendar.Utils;
import support2.NullChecks;
import analytics.AnalyticsTracker;

import ru.zalvevel.corpapp.feature.meeting.create_record.schedule.ScheduleFragment;

public final class ScheduleValueProvider implements Function0 {
    public final int selector;
    public final ScheduleFragment fragment;

    public ScheduleValueProvider(ScheduleFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return ((ScheduleFragmentArgs) fragment.listViewModel.getValue()).roomId;
            }
            case 1: {
                return ((ScheduleFragmentArgs) fragment.listViewModel.getValue()).roomName;
            }
            default: {

                AnalyticsTracker analytics = fragment.getAnalytics();
                long date = fragment.getDateMillis();
                // The message is the prefix followed by the millis value from getDateMillis.
                String message = Utils.appendLong(date, "screen opened: ");
                AnalyticsTracker.log(analytics, message, null, 6);

                ScheduleAssistedFactory assistedFactory = fragment.assistedFactory;
                // assistedFactory is filled by injectIfNeeded during onAttach, so this branch must
                // run after attach; otherwise it throws for the uninitialized property.
                if (assistedFactory == null) {
                    NullChecks.throwUninitializedProperty("assistedFactory");
                    throw null;
                }
                return new ViewModelFactory(
                        assistedFactory,
                        fragment.getDateMillis(),
                        4
                );
            }
        }
    }
}
