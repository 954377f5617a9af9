/*
 * Caches the views of one employee row, found by id once in the constructor, so binding code
 * reaches the name, position, selected text and info icon through the public fields; the adapter
 * that created the holder is kept alongside.
 */
package app.coroutines2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

public final class EmployeeViewHolder extends RecyclerView.ViewHolder {
    public final SelectionAdapter adapter;
    public final ImageView infoIcon;
    public final TextView nameText;
    public final TextView positionText;
    public final TextView selectedText;

    public EmployeeViewHolder(SelectionAdapter selectionAdapter, View view) {
        super(view);
        this.adapter = selectionAdapter;
        // Each cast is unchecked, so a layout whose view under this id has another type fails here
        // with ClassCastException.
        View viewFindViewById = view.findViewById(R.id.tv_name);
        this.nameText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_position);
        this.positionText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_selected);
        this.selectedText = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.iv_info);
        this.infoIcon = (ImageView) viewFindViewById4;
    }
}
