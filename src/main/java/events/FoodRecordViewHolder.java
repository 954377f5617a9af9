/*
 * Holds the views of one food record row in a list: the status, menu name, number, time, rating
 * text and rating bar, all found once when the holder is created. It also keeps a time formatter
 * for the time view, so rows that reuse the holder need no new lookups or formatter.
 */
package events;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class FoodRecordViewHolder extends RecyclerView.ViewHolder {
    public final TextView statusView;
    public final TextView menuNameView;
    public final TextView numberView;
    public final TextView timeView;
    public final TextView estimateView;
    public final RatingBar estimateBar;
    public final DateTimeFormatter timeFormatter;

    /**
     * A missing id leaves its field null. A view of another type makes the cast throw
     * ClassCastException.
     */
    public FoodRecordViewHolder(View view) {
        super(view);
        View statusFound = view.findViewById(R.id.tv_status);
        this.statusView = (TextView) statusFound;
        View menuNameFound = view.findViewById(R.id.tv_menu_name);
        this.menuNameView = (TextView) menuNameFound;
        View numberFound = view.findViewById(R.id.tv_number);
        this.numberView = (TextView) numberFound;
        View timeFound = view.findViewById(R.id.tv_time);
        this.timeView = (TextView) timeFound;
        View estimateFound = view.findViewById(R.id.tv_estimate);
        this.estimateView = (TextView) estimateFound;
        View estimateBarFound = view.findViewById(R.id.rb_estimate);
        this.estimateBar = (RatingBar) estimateBarFound;
        // "H:mm" gives hours without padding, such as 9:05 or 14:30. The system zone lets it
        // format an Instant, which carries no zone.
        this.timeFormatter = DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault());
    }
}
