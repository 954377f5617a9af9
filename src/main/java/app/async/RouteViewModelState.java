package app.async;

import androidx.sqlite.SQLiteDriver;

/**
 * Stands for Room's connection opener as app/async/FactorySupplier (kind 1) reads it: the driver and
 * the database file it opens connections to. The program never builds that kind.
 */
public final class RouteViewModelState {
    public final SQLiteDriver driver;
    public final String fileName;

    public RouteViewModelState(SQLiteDriver driver, String fileName) {
        this.driver = driver;
        this.fileName = fileName;
    }
}
