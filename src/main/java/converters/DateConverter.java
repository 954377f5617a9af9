package converters;

import java.time.LocalDate;

import ru.zalvevel.corpapp.core.database.LocalDateConverter;

/** The database's LocalDate column converter in the static form records.QueryFunction calls (null stays null). */
public final class DateConverter {
    private static final LocalDateConverter CONVERTER = new LocalDateConverter();

    private DateConverter() {
    }

    public static LocalDate toLocalDate(String value) {
        return CONVERTER.stringToDate(value);
    }
}
