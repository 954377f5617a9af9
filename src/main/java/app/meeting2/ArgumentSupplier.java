/*
 * Lazy supplier for NewRecordFragment, where type picks which value invoke produces: one of the
 * parent view model's arguments or, for type 3, the view-model factory.
 */
package app.meeting2;

import analytics.AnalyticsTracker;
import app.di2.DependencyHolderR0;

import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.feature.meeting.create_record.new_record.NewRecordFragment;

public final class ArgumentSupplier implements Function0 {
    public final int type;
    public final NewRecordFragment fragment;

    public ArgumentSupplier(NewRecordFragment recordFragment, int i) {
        this.type = i;
        this.fragment = recordFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment.getParentViewModel().roomVirtual;
            case 1:
                // LocalDateTime.parse and LocalTime.parse expect ISO text and throw
                // DateTimeParseException for anything else.
                return LocalDateTime.parse(this.fragment.getParentViewModel().startDatetime);
            case 2:
                return LocalTime.parse(this.fragment.getParentViewModel().endTime);
            case 3:
                NewRecordFragment recordFragment = this.fragment;
                AnalyticsTracker.log(recordFragment.getAnalytics(), "screen opned: " + recordFragment.getParentViewModel(), null, 6);
                DependencyHolderR0 assistedFactory = recordFragment.assistedFactory;
                if (assistedFactory != null) {
                    // Reads dateTimeLazy and timeLazy here, so their values are computed no later
                    // than factory creation.
                    return new RecordViewModelFactory(assistedFactory, recordFragment.getParentViewModel().roomId, (LocalDateTime) recordFragment.dateTimeLazy.getValue(), (LocalTime) recordFragment.timeLazy.getValue());
                }
                // assistedFactory is filled during injection; reaching here means injection has
                // not run, and this throws.
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            default:
                // Any type other than 0 to 3 yields roomName.
                return this.fragment.getParentViewModel().roomName;
        }
    }
}
