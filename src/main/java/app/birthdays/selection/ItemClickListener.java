/*
 * Row click listener that hands the bound item's employee (kind 0) or group (any other kind) to a
 * one-argument handler. The item is captured when the listener is made. The value passed is
 * whatever that field holds, which may be null.
 */
package app.birthdays.selection;

import android.view.View;

import app.employers.Employee;
import app.employers.EmployersGroup;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;

    public final Function1 handler;

    public final BirthdaysSelectionItem item;

    public ItemClickListener(Function1 function1, BirthdaysSelectionItem birthdaysSelectionItem, int kind) {
        this.kind = kind;
        this.handler = function1;
        this.item = birthdaysSelectionItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Employee employee = this.item.employee;
                this.handler.invoke(employee);
                return;
            default:
                EmployersGroup employersGroup = this.item.group;
                this.handler.invoke(employersGroup);
                return;
        }
    }
}
