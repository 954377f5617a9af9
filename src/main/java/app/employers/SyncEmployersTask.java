/*
 * Same two-step sync as SyncEmployerGroupsTask, but for EmployersRepository, which has its own
 * loader and uses the ElectionResultHandlers(15) task. Step 0 runs that task and then a step 1
 * copy, each in its own transaction on the repository's database. Step 1, or any nonzero step,
 * inserts the list through the loader using the given connection.
 */
package app.employers;

import java.util.ArrayList;

import election2.ElectionResultHandlers;

import util.AppHelpers;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

import support2.NullChecks;

public final class SyncEmployersTask implements Function1 {
    public final int $stubReleaseVersion;
    public final EmployersRepository repository;
    public final ArrayList updateByValueTask;

    public SyncEmployersTask(EmployersRepository employersRepository, ArrayList updateEmployersTask, int i) {
        this.$stubReleaseVersion = i;
        this.repository = employersRepository;
        this.updateByValueTask = updateEmployersTask;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$stubReleaseVersion;
        SQLiteConnection connection = (SQLiteConnection) obj;

        // 0: runs the preparing task and the insert in separate transactions; otherwise inserts the list
        if (i == 0) {
            NullChecks.checkNotNullParameter(connection, "<unused var>");
            EmployersRepository employersRepository = this.repository;
            AppHelpers.runDbTransaction(employersRepository.database, false, true, new ElectionResultHandlers(15));
            // Passes the same list object on to step 1.
            AppHelpers.runDbTransaction(employersRepository.database, false, true, new SyncEmployersTask(employersRepository, this.updateByValueTask, 1));
        } else {
            NullChecks.checkNotNullParameter(connection, "_connection");
            this.repository.loader.insert(connection, this.updateByValueTask);
        }
        return Unit.INSTANCE;
    }
}
