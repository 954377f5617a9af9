package app.async;

import j6.z1_2;

/**
 * Stands for Room's connection opener as app/async/FactorySupplier (kind 1) reads it: the driver and
 * the database file it opens connections to. The program never builds that kind.
 */
public final class RouteViewModelState {
    public final z1_2 driver;
    public final String fileName;

    public RouteViewModelState(z1_2 driver, String fileName) {
        this.driver = driver;
        this.fileName = fileName;
    }
}
