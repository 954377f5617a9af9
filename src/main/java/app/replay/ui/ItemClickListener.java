/*
 * Forwards a click on a row to one of the adapter's two stored callbacks, passing that row's
 * employee.
 */
package app.replay.ui;

import android.view.View;

import app.employers.Employee;
import app.quiz.MultiItemAdapter;

public final class ItemClickListener implements View.OnClickListener {

    // Selects which adapter callback receives the click
    public final int kind;

    public final MultiItemAdapter adapter;

    public final Employee employee;

    public ItemClickListener(MultiItemAdapter multiItemAdapter, Employee employee, int kind) {
        this.kind = kind;
        this.adapter = multiItemAdapter;
        this.employee = employee;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 calls adapter.data and any other kind calls adapter.listener; both are cast
            // to SelectionCallback, so a callback of another type throws ClassCastException.
            case 0:
                ((SelectionCallback) this.adapter.data).invoke(this.employee);
                return;
            default:
                ((SelectionCallback) this.adapter.listener).invoke(this.employee);
                return;
        }
    }
}
