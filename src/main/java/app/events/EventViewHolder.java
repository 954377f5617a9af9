/*
 * Holder for an event row with status, title and place-and-time text views, plus a shared time
 * formatter.
 */
package app.events;

import android.view.View;
import android.widget.TextView;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class EventViewHolder extends ViewHolderBase {
    public static final DateTimeFormatter timeFormatter;
    public final TextView status;
    public final TextView title;
    public final TextView placeTime;

    static{
        // "H:mm" has no leading hour zero, so 9:05 and 14:30. Setting the system zone lets the
        // formatter also format an Instant, which has no zone of its own.
        timeFormatter = DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault());
    }

    public EventViewHolder(View view) {
        super(view);
        this.status = (TextView) view.findViewById(R.id.tv_status);
        View titleView = view.findViewById(R.id.tv_title);
        this.title = (TextView) titleView;
        View placeTimeView = view.findViewById(R.id.tv_place_time);
        this.placeTime = (TextView) placeTimeView;
    }
}
