/*
 * Holds the text view of a header row, found by id once at creation; unlike the other row holders
 * here, it keeps no adapter.
 */
package app.coroutines2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerText;

    public HeaderViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_header);
        this.headerText = (TextView) viewFindViewById;
    }
}
