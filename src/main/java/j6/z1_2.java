package j6;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

/**
 * androidx.sqlite's SQLiteDriver under its renamed name, as app/async/FactorySupplier (kinds 0 and 1)
 * calls it: i opens a connection to the named database file (":memory:" for an in-memory one).
 */
public interface z1_2 extends SQLiteDriver {
    default SQLiteConnection i(String fileName) {
        return open(fileName);
    }
}
