/*
 * Shows meeting records in a RecyclerView list, one row per record. onCreateViewHolder inflates
 * the row layout, checks that all five text views exist, and wraps them in a binding held by a
 * RecordViewHolder. onBindViewHolder then fills those views from the record at the row's position.
 * The list starts empty and is replaced from outside through the records field, and each new
 * holder is given this adapter, which carries the item click listener.
 */
package app.meeting.records;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.AdapterBase;
import recycler.ViewHolderBase;
import app.meeting.MeetingRecord;
import app.zalvevel.dispatch.EmptyLists;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;
import torsatix.RecordItemBinding;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import util.ViewFinder;

import java.util.List;

import ru.zalvevel.corpapp.R;

public final class RecordsAdapter extends AdapterBase {
    /**
     * Day of month without padding and a short month name: an instant on the 5th of March gives "5
     * Mar" in an English locale.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMM");
    /**
     * Hour without a leading zero and minutes padded, so 09:05 prints as 9:05 and 14:30 as 14:30.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("H:mm");

    public final RecordsFragmentAction itemClickListener;
    /**
     * Raw list of MeetingRecord that is swapped whole rather than edited, so whoever assigns it
     * must notify the adapter afterwards.
     */
    public List records;

    public RecordsAdapter(RecordsFragmentAction recordsFragmentAction) {
        this.itemClickListener = recordsFragmentAction;
        // Starting from the shared empty list keeps getItemCount at 0 before the first data
        // arrives, instead of failing on null.
        this.records = EmptyLists.EMPTY;
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        RecordViewHolder recordViewHolder = (RecordViewHolder) viewHolderBase;
        MeetingRecord meetingRecord = (MeetingRecord) records.get(i);
        RecordItemBinding recordItemBinding = recordViewHolder.binding;

        // All three parts are converted in the device's default time zone, and only the start's
        // date is shown. A meeting from 09:05 to 10:30 local time on 5 March reads "5 Mar, 9:05 -
        // 10:30".
        String format = meetingRecord.getStartInstant().atZone(ZoneId.systemDefault()).format(DATE_FORMATTER);
        String format2 = meetingRecord.getStartInstant().atZone(ZoneId.systemDefault()).format(TIME_FORMATTER);
        String format3 = meetingRecord.getEndInstant().atZone(ZoneId.systemDefault()).format(TIME_FORMATTER);
        recordItemBinding.tvDatetime.setText(format + ", " + format2 + " - " + format3);

        recordItemBinding.tvName.setText(meetingRecord.getName());

        recordItemBinding.tvRoom.setText(meetingRecord.getRoomName());

        TextView textView = recordItemBinding.tvParticipants;
        Resources resources = recordItemBinding.root.getResources();
        int participantsCount = meetingRecord.participantsCount;
        // The count picks the plural form and is also the format argument, so 1 and 5 participants
        // can use different wording.
        textView.setText(resources.getQuantityString(R.plurals.meeting_participants, participantsCount, Integer.valueOf(participantsCount)));

        TextView textView2 = recordItemBinding.tvLink;
        textView2.setText(meetingRecord.getLink());
        // 8 is View.GONE and 0 is View.VISIBLE, so the link view disappears and frees its space
        // when the link is null or blank.
        textView2.setVisibility((meetingRecord.getLink() == null || StringUtils.isBlank(meetingRecord.getLink())) ? 8 : 0);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int i, ViewGroup viewGroup) {
        // The row is not attached to the parent here; the RecyclerView attaches it itself.
        View view = UiHelpers.getLayoutInflater(viewGroup).inflate(R.layout.meeting_item_user_record, viewGroup, false);
        // missingId always holds the id being looked up next, so when a lookup fails the exception
        // below names that view's resource.
        int missingId = R.id.tv_datetime;
        TextView tvDatetime = (TextView) ViewFinder.findChildViewById(view, R.id.tv_datetime);
        if (tvDatetime != null) {
            missingId = R.id.tv_link;
            TextView tvLink = (TextView) ViewFinder.findChildViewById(view, R.id.tv_link);
            if (tvLink != null) {
                missingId = R.id.tv_name;
                TextView tvName = (TextView) ViewFinder.findChildViewById(view, R.id.tv_name);
                if (tvName != null) {
                    missingId = R.id.tv_participants;
                    TextView tvParticipants = (TextView) ViewFinder.findChildViewById(view, R.id.tv_participants);
                    if (tvParticipants != null) {
                        missingId = R.id.tv_room;
                        TextView tvRoom = (TextView) ViewFinder.findChildViewById(view, R.id.tv_room);
                        if (tvRoom != null) {
                            // The layout's root must be a ConstraintLayout for this cast to
                            // succeed.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            RecordItemBinding recordItemBinding = new RecordItemBinding(layout, tvDatetime, tvLink, tvName, tvParticipants, tvRoom);
                            return new RecordViewHolder(this, recordItemBinding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five views is absent; throwing stops a holder from being
        // built with a partial binding.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
