/*
 * Turns a click on a participant list row into a call to one of the adapter's callbacks, chosen by
 * the int given at construction, and passes the matching field of the row's item.
 */
package app.coroutines2;

import android.view.View;

public final class ParticipantRowClickListener implements View.OnClickListener {
    public final int type;
    public final SelectionAdapter adapter;
    public final SelectionItem item;

    public ParticipantRowClickListener(SelectionAdapter selectionAdapter, SelectionItem selectionItem, int i) {
        this.type = i;
        this.adapter = selectionAdapter;
        this.item = selectionItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.adapter.onGroupClick.invoke(this.item.department);
                return;
            case 1:
                this.adapter.onEmployeeClick.invoke(this.item.employee);
                return;
            // Any type other than 0 or 1 lands here and passes the item's meetingGroup to
            // onHeaderClick.
            default:
                this.adapter.onHeaderClick.invoke(this.item.meetingGroup);
                return;
        }
    }
}
