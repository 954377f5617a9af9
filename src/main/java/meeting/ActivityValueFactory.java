/*
 * Returns a value tied to CreateMeetingRecordActivity, chosen by the index given at construction.
 * The value is the theme's colorOnPrimary, that colour at half alpha, or the result of nj.a_2.q
 * for the nav_host id.
 */
package meeting;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;

import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;

public final class ActivityValueFactory implements Function0 {
    public final int index;
    public final CreateMeetingRecordActivity activity;

    public ActivityValueFactory(CreateMeetingRecordActivity createMeetingRecordActivity, int i) {
        this.index = i;
        this.activity = createMeetingRecordActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        CreateMeetingRecordActivity createMeetingRecordActivity = this.activity;
        switch (i) {
            case 0:
                int colorMarker = CreateMeetingRecordActivity.INIT_MARKER;
                return UiHelpers.resolveThemeColor(createMeetingRecordActivity, R.attr.colorOnPrimary);
            case 1:
                int alphaMarker = CreateMeetingRecordActivity.INIT_MARKER;
                // The same colour as case 0, passed to withAlpha with the factor 0.5f.
                return NumberFormatter.withAlpha(UiHelpers.resolveThemeColor(createMeetingRecordActivity, R.attr.colorOnPrimary), 0.5f);
            // Every index other than 0 and 1, negatives included, lands here.
            default:
                int navMarker = CreateMeetingRecordActivity.INIT_MARKER;
                return nj.a_2.q(createMeetingRecordActivity, R.id.nav_host);
        }
    }
}
