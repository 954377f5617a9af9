/*
 * View holder for a menu section header row. It caches the title, time, waiting, info and expand
 * icon views plus a time formatter, and leaves the header item and animating flag for later
 * assignment.
 */
package restaurant.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.format.DateTimeFormatter;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class HeaderHolder extends RecyclerView.ViewHolder {
    /**
     * Not set by the constructor: header stays null and animating false until assigned.
     */
    public HeaderItem header;

    public boolean animating;

    /**
     * H:mm prints the hour without a leading zero and the minutes with two digits, so nine hours
     * five minutes shows as 9:05.
     */
    public final DateTimeFormatter formatter;

    public final ImageView expandIcon;
    public final TextView info;
    public final TextView title;
    public final TextView time;
    public final TextView waiting;
    public final MenuAdapter adapter;

    public HeaderHolder(MenuAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // findViewById returns null for an absent ID and the cast passes null through, so a
        // missing child leaves its field null rather than failing here.
        View findViewById1 = view.findViewById(R.id.tv_title);
        this.title = (TextView) findViewById1;

        View findViewById2 = view.findViewById(R.id.tv_time);
        this.time = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.tv_waiting);
        this.waiting = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.tv_info);
        this.info = (TextView) findViewById4;

        View findViewById5 = view.findViewById(R.id.iv_expanded);
        this.expandIcon = (ImageView) findViewById5;
        this.formatter = DateTimeFormatter.ofPattern("H:mm");
    }
}
