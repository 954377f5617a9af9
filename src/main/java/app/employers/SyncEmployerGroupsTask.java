/*
 * A Function1 that a database transaction calls with an SQLiteConnection; the step number given at
 * construction decides what it does. Step 0 does not use the connection. It starts two more
 * transactions on the repository's database, first ElectionResultHandlers(16) and then a copy of
 * this task as step 1 with the same list. Any other step passes the connection and the list to the
 * repository's loader for insertion. Both paths return Unit.
 */
package app.employers;

import java.util.ArrayList;

import election2.ElectionResultHandlers;

import util.AppHelpers;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteConnection;

import support2.NullChecks;

public final class SyncEmployerGroupsTask implements Function1 {
    public final int $stubReleaseVersion;
    public final EmployerGroupsRepository repository;
    public final ArrayList updateEmployersTask;

    public SyncEmployerGroupsTask(EmployerGroupsRepository employerGroupsRepository, ArrayList updateEmployerGroupsTask, int i) {
        this.$stubReleaseVersion = i;
        this.repository = employerGroupsRepository;
        this.updateEmployersTask = updateEmployerGroupsTask;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$stubReleaseVersion;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // 0: runs the preparing task and the insert in separate transactions; otherwise inserts the list
        if (i == 0) {
            NullChecks.checkNotNullParameter(connection, "<unused var>");
            EmployerGroupsRepository employerGroupsRepository = this.repository;
            RoomDatabase roomDatabase = employerGroupsRepository.database;
            // This call comes before the insert transaction below is started.
            AppHelpers.runDbTransaction(roomDatabase, false, true, new ElectionResultHandlers(16));
            // The copy has step 1, so it takes the else branch and performs the insert.
            AppHelpers.runDbTransaction(roomDatabase, false, true, new SyncEmployerGroupsTask(employerGroupsRepository, this.updateEmployersTask, 1));
        } else {
            NullChecks.checkNotNullParameter(connection, "_connection");
            EmployerGroupsRepository employerGroupsRepository2 = this.repository;
            // Uses the connection of the transaction that is running this step, so the insert
            // happens in it.
            employerGroupsRepository2.loader.insert(connection, this.updateEmployersTask);
        }
        return Unit.INSTANCE;
    }
}
