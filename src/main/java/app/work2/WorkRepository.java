/*
 * Holds the database handle and two EntityInserter DAOs, one for work types and one for work
 * records, and reads a single work type by uuid. InsertWorkAction reaches typeDao and recordDao
 * through these fields.
 */
package app.work2;

import app.config.AppHelpers;

import dao.EntityInserter;

import k6.u_2;

public final class WorkRepository {
    public final u_2 database;
    public final AppHelpers mutex = new AppHelpers(18);
    public final EntityInserter recordDao;
    public final EntityInserter typeDao;

    public WorkRepository(u_2 database) {
        this.database = database;
        this.typeDao = new EntityInserter(11);
        // Only the record DAO is given a reference to this repository.
        this.recordDao = new EntityInserter(12, this);
    }

    /** The add-work type with the uuid, or null (DatabaseQuery 9). */
    public final Object getWorkType(String uuid, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, new app.database2.DatabaseQuery(9, uuid, null), true, false);
    }
}
