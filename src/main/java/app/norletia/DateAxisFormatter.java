/*
 * Chart axis label formatter that treats the axis value as an index into the sums list and prints
 * that item's date with the supplied formatter.
 */
package app.norletia;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.List;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp;
import kotlin.jvm.internal.Intrinsics;

public final class DateAxisFormatter extends r9.c_2 {
    public final List sums;
    public final DateTimeFormatter formatter;

    public DateAxisFormatter(List sums, DateTimeFormatter formatter) {
        this.sums = sums;
        this.formatter = formatter;
    }

    @Override
    public final String a(float value) {
        // The cast truncates, so 2.9 reads sums.get(2); a value at or beyond the list size throws
        // IndexOutOfBoundsException.
        LocalDate date = ((NorleTiaInfoResp.SumItem) this.sums.get((int) value)).getDate();
        String strFormat = this.formatter.format(date);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }
}
