package app.config;

import java.util.ArrayList;
import java.util.List;

import ru.zalvevel.corpapp.core.database.StringListConverter;

/**
 * The database's list columns: a list of strings is stored as one JSON array text, the same form
 * that the Room DAOs' StringListConverter writes and reads. null stays null both ways.
 */
public final class ListConverters {
    private static final StringListConverter CONVERTER = new StringListConverter();

    private ListConverters() {
    }

    public static String serializeList(List<String> list) {
        return CONVERTER.listToString(list);
    }

    public static ArrayList<String> toStringList(String text) {
        List<String> list = CONVERTER.stringToList(text);
        return list == null ? null : new ArrayList<>(list);
    }
}
