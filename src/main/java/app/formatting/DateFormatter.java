package app.formatting;

import android.view.View;

import app.contacts.EmployeeContactItem;
import ru.zalvevel.corpapp.feature.employers.EmployeeContactItemKtKt;

/**
 * Merged helpers under one name: bindContact fills a contact row (ivIcon, tvTitle, tvSubtitle)
 * for an employee's contact item, the way the employers screen binds its rows.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static void bindContact(EmployeeContactItem item, View view) {
        EmployeeContactItemKtKt.bind(
                new ru.zalvevel.corpapp.feature.employers.EmployeeContactItem(item.type, item.contact), view);
    }
}
