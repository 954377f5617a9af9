/*
 * Caches the name and selected texts of one already-selected participant row, found by id once at
 * creation, and keeps the adapter that built it; unlike the employee row, it has no position text
 * or icon.
 */
package app.coroutines2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class SelectedParticipantViewHolder extends RecyclerView.ViewHolder {
    public final SelectionAdapter adapter;
    public final TextView nameText;
    public final TextView selectedText;

    public SelectedParticipantViewHolder(SelectionAdapter selectionAdapter, View view) {
        super(view);
        this.adapter = selectionAdapter;
        View viewFindViewById = view.findViewById(R.id.tv_name);
        this.nameText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_selected);
        this.selectedText = (TextView) viewFindViewById2;
    }
}
