/*
 * Click listener that passes one Birthday to a handler function. Mode 1 sends the birthday's id,
 * while mode 0 and every other mode send the Birthday object itself.
 */
package app.birthdays;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;

public final class BirthdayItemClickListener implements View.OnClickListener {
    public final int mode;

    public final Function1 handler;

    public final Birthday item;

    public BirthdayItemClickListener(Function1 function1, Birthday birthday, int mode) {
        this.mode = mode;
        this.handler = function1;
        this.item = birthday;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.handler.invoke(this.item);
                break;
            case 1:
                // Mode 1 needs a non-null item, or reading its id throws.
                String employeeId = this.item.getId();
                this.handler.invoke(employeeId);
                break;
            default:
                this.handler.invoke(this.item);
                break;
        }
    }
}
