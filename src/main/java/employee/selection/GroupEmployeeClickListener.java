/*
 * Handles a row click by forwarding the SelectionItem's employee or group to the matching listener
 * of its ReceiversAdapter.
 */
package employee.selection;

import android.view.View;

public final class GroupEmployeeClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectionItem item;
    public final ReceiversAdapter adapter;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SelectionItem selectionItem = this.item;
        ReceiversAdapter receiversAdapter = this.adapter;
        // Kind 0 passes the employee to employeeListener. Any other kind passes the group to
        // groupListener, which gets null if the item holds no group.
        switch (kind) {
            case 0:
                receiversAdapter.employeeListener.invoke(selectionItem.employee);
                return;
            default:
                receiversAdapter.groupListener.invoke(selectionItem.group);
                return;
        }
    }

    public GroupEmployeeClickListener(ReceiversAdapter receiversAdapter, SelectionItem selectionItem, int kind) {
        this.kind = kind;
        this.adapter = receiversAdapter;
        this.item = selectionItem;
    }
}
