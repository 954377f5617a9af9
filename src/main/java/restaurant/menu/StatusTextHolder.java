/*
 * View holder for a status text row, caching its text, waiting and info text views at
 * construction.
 */
package restaurant.menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class StatusTextHolder extends RecyclerView.ViewHolder {

    public final TextView text;
    public final TextView waiting;
    public final TextView info;

    public StatusTextHolder(View view) {
        super(view);

        // Each lookup result is cast directly, so an absent ID leaves that field null instead of
        // throwing.
        View findViewById = view.findViewById(R.id.tv_text);
        this.text = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.tv_waiting);
        this.waiting = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.tv_info);
        this.info = (TextView) findViewById3;
    }
}
