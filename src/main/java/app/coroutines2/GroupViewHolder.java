/*
 * Caches the group title and selected text of one group row, found by id once when the holder is
 * built, and keeps the adapter that created it.
 */
package app.coroutines2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final SelectionAdapter adapter;
    public final TextView groupText;
    public final TextView selectedText;

    public GroupViewHolder(SelectionAdapter selectionAdapter, View view) {
        super(view);
        this.adapter = selectionAdapter;
        View viewFindViewById = view.findViewById(R.id.tv_group);
        this.groupText = (TextView) viewFindViewById;
        // The same tv_selected id is also looked up in the employee row and the selected
        // participant row.
        View viewFindViewById2 = view.findViewById(R.id.tv_selected);
        this.selectedText = (TextView) viewFindViewById2;
    }
}
