/*
 * Caches the four text views of one event row, found once in the constructor, so binding code can
 * set them without further lookups.
 */
package app.events;

import android.view.View;
import android.widget.TextView;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class EventViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView placeView;
    public final TextView statusView;
    /**
     * H:mm prints a 24-hour time with an unpadded hour, such as 9:05; the zone, read once at class
     * load, lets it format an Instant.
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault());
    public final TextView timeView;

    public EventViewHolder2(View item) {
        super(item);
        View view = item.findViewById(R.id.tv_status);
        this.statusView = (TextView) view;
        view = item.findViewById(R.id.tv_name);
        this.nameView = (TextView) view;
        view = item.findViewById(R.id.tv_place);
        this.placeView = (TextView) view;
        view = item.findViewById(R.id.tv_time);
        this.timeView = (TextView) view;
    }
}
