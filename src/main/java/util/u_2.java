package util;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import okhttp3.MediaType;

/**
 * Support functions under their renamed names: p is Room's getColumnIndexOrThrow, the index of a
 * result column by name; y is OkHttp's MediaType.get.
 */
public final class u_2 {
    private u_2() {
    }

    public static int p(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static MediaType y(String mediaType) {
        return MediaType.get(mediaType);
    }
}
