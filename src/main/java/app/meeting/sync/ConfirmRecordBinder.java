/*
 * Fills the meeting-record screen's views from observed data. Kind 0 takes a ConfirmMeetingRecord
 * and sets the status, title, date, time, organizer, link row and button visibility. Kind 1 takes
 * the participant list, hands it to the fragment's participants adapter and toggles the
 * empty-state layout. Views are reached through the shared binding object, and colors, strings and
 * storages through the fragment. The fragment's lateinit storages must therefore be set before a
 * record arrives. Each call returns Unit, so an instance can serve as a Kotlin observer callback.
 */
package app.meeting.sync;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.draberel.LayoutUtilsKt;
import dates.DateFormatter;
import app.meeting.ConfirmMeetingRecord;

import torsatix.FakeUserChanger;

import com.google.android.material.button.MaterialButton;

import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.List;

import prefs.ContactsPrefs;
import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.meeting.Confirmation;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmRecordBinder implements kotlin.jvm.functions.Function1 {

    // 0 binds the record, 1 binds the participants list.
    public final int kind;

    public final FakeUserChanger binding;

    public final ConfirmRecordFragment fragment;

    /**
     * The argument order picks the mode: (binding, fragment) sets kind 0, so invoke expects a
     * ConfirmMeetingRecord.
     */
    public ConfirmRecordBinder(FakeUserChanger binding, ConfirmRecordFragment fragment) {
        this.kind = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // 8 is View.GONE. The code also passes the literals 0 (View.VISIBLE) and 8 straight to
        // setVisibility.
        int gone = 8;
        FakeUserChanger binding = this.binding;
        ConfirmRecordFragment fragment = this.fragment;
        // Any kind other than 0 falls into the participants branch, and that is where 1, the only
        // other value a constructor sets, ends up.
        switch (kind) {
            case 0: {
                ConfirmMeetingRecord record = (ConfirmMeetingRecord) o;
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                qv.a_2 logger = qv.c_2.a;
                logger.i("MeetingRecordFr");
                logger.e("record showed: " + record);
                boolean isParticipant = record.isParticipant;
                Instant startTime = record.startTime;
                // For a participant, the status text and color follow their own confirmation. An
                // unexpected Confirmation value throws NoWhenBranchMatchedException instead of
                // leaving stale text.
                if (isParticipant) {
                    Confirmation confirmation = record.userConfirmation;
                    switch (confirmation) {
                        case NO:
                            ((TextView) binding.memoryStorage).setText(R.string.meeting_status_planned);
                            ((TextView) binding.memoryStorage).setTextColor(fragment.V().getColor(R.color.light_gray));
                            break;
                        case CONFIRMED:
                            ((TextView) binding.memoryStorage).setText(R.string.meeting_status_confirmed);
                            ((TextView) binding.memoryStorage).setTextColor(fragment.V().getColor(R.color.green));
                            break;
                        case DECLINED:
                            ((TextView) binding.memoryStorage).setText(R.string.meeting_status_declined);
                            ((TextView) binding.memoryStorage).setTextColor(fragment.V().getColor(R.color.red));
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    ((TextView) binding.memoryStorage).setText(R.string.meeting_status_not_participant);
                    ((TextView) binding.memoryStorage).setTextColor(fragment.V().getColor(R.color.light_gray));
                }
                // The title row holds the meeting name and the place, with a line break between
                // them.
                String title = LayoutUtilsKt.concat3(record.name, "\n", record.place);
                ((TextView) binding.currentDateWrapper).setText(title);
                DateTimeFormatter dateFormatter = ConfirmRecordFragment.DATE_FORMATTER;
                String date = dateFormatter.format(startTime);
                // The calendar day is taken in DATE_FORMATTER's own zone, so the text from
                // DateFormatter.formatDate describes the same day as the formatted date before the
                // comma.
                LocalDate localDate = startTime.atZone(dateFormatter.getZone()).toLocalDate();
                Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
                String dateText = LayoutUtilsKt.concat3(date, ", ", DateFormatter.formatDate(localDate, fragment.k(), false));
                ((TextView) binding.analytics).setText(dateText);
                DateTimeFormatter timeFormatter = ConfirmRecordFragment.TIME_FORMATTER;
                // Start and end are both printed with TIME_FORMATTER and joined as "start - end".
                String timeText = LayoutUtilsKt.concat3(timeFormatter.format(startTime), " - ", timeFormatter.format(record.endTime));
                ((TextView) binding.appConfig).setText(timeText);
                ((TextView) binding.settingsCache).setText(fragment.getString(R.string.meeting_organizer, record.organizer));
                ((TextView) binding.db).setVisibility(record.link != null ? 0 : 8);
                View editButton = (MaterialButton) binding.userStorage;
                String organizerId = record.organizerId;
                UserStorage userStorage = fragment.participantAdapter;
                // participantAdapter is read as a UserStorage. If it was never assigned, the
                // lateinit check throws here, and none of the visibility changes below are
                // applied.
                if (userStorage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userStorage");
                    throw null;
                }
                // Only the organizer may edit, and only when contacts are available.
                int editVisibility;
                if (Intrinsics.areEqual(organizerId, userStorage.getUserId())) {
                    ContactsPrefs employeesStorage = fragment.organizerAdapter;
                    if (employeesStorage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("employeesStorage");
                        throw null;
                    }
                    // blockingFirst waits for the first contacts-available flag, so this bind call
                    // does not return until that observable has emitted.
                    if ((Boolean) employeesStorage.observeContactsAvailable().blockingFirst()) {
                        editVisibility = 0;
                    } else {
                        editVisibility = 8;
                    }
                } else {
                    editVisibility = 8;
                }
                editButton.setVisibility(editVisibility);
                ((MaterialButton) binding.authApi).setVisibility(isParticipant && record.userConfirmation == Confirmation.NO ? 0 : 8);
                ((MaterialButton) binding.prefsStorage).setVisibility(isParticipant && record.userConfirmation == Confirmation.NO ? 0 : gone);
                return unit;
            }
            default: {
                // The list is logged and submitted to the fragment's participants adapter. The
                // tokensStorage layout is visible only when the list is empty, e.g. zero
                // participants gives 0 (visible) and three gives 8 (gone).
                List list = (List) o;
                DateTimeFormatter df = ConfirmRecordFragment.DATE_FORMATTER;
                qv.a_2 logger = qv.c_2.a;
                logger.e(LayoutUtilsKt.buildWithList(logger, "MeetingRecordFr", "participants showed: ", list));
                fragment.participantsAdapter.k(list);
                ((LinearLayout) binding.tokensStorage).setVisibility(list.isEmpty() ? 0 : gone);
                return unit;
            }
        }
    }

    public ConfirmRecordBinder(ConfirmRecordFragment fragment, FakeUserChanger binding) {
        this.kind = 1;
        this.fragment = fragment;
        this.binding = binding;
    }
}
