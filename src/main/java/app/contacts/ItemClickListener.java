/*
 * Forwards a click to a callback together with the stored employee; EmployersAdapter uses kind 0
 * for the info icon and kind 1 for the whole employee row.
 */
package app.contacts;

import android.view.View;

import app.employers.Employee;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 listener;
    public final Employee employee;

    public ItemClickListener(Function1 function1, Employee employee, int i) {
        this.kind = i;
        this.listener = function1;
        this.employee = employee;
    }

    @Override
    public final void onClick(View view) {
        // Every kind does the same thing, so kind only tells instances apart; the clicked view is
        // not used.
        switch (this.kind) {
            case 0:
                this.listener.invoke(this.employee);
                return;
            case 1:
                this.listener.invoke(this.employee);
                return;
            default:
                this.listener.invoke(this.employee);
                return;
        }
    }
}
