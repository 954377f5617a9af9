/*
 * Row holder for time lists that looks up the tv_time TextView once at construction and keeps it
 * in timeText for binding.
 */
package app.transport2;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class TimeViewHolder extends ViewHolderBase {

    public final TextView timeText;

    public TimeViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_time);
        this.timeText = (TextView) findViewById;
    }

}
