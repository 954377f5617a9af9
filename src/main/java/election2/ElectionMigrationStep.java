/*
 * Function object that, depending on its action code, either passes one ElectionRecord to the
 * repository's dispatcher adapter on a given connection (action 0) or, for any other code, clears
 * election_records and then runs a second database call that performs that same action 0 write.
 * The default branch reuses this class with action 0 for its second step.
 */
package election2;

import adapters.EntityAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import support2.NullChecks;
import util.AppHelpers;

public final class ElectionMigrationStep implements Function1 {
    public final int action;
    public final ElectionRepository repository;
    public final ElectionRecord record;

    public ElectionMigrationStep(ElectionRepository electionRepository, ElectionRecord electionRecord, int action) {
        this.action = action;
        this.repository = electionRepository;
        this.record = electionRecord;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                NullChecks.checkNotNullParameter(connection, "_connection");
                EntityAdapters adapter = this.repository.dispatcher;
                ElectionRecord election = this.record;
                adapter.insert(connection, election);
                return Unit.INSTANCE;
            default:
                NullChecks.checkNotNullParameter((SQLiteConnection) obj, "<unused var>");
                ElectionRepository electionRepository = this.repository;
                electionRepository.getClass();
                // The delete has to run before the write; in the opposite order the record just
                // written would be removed with the rest.
                AppHelpers.runDbTransaction(electionRepository.api, false, true, new ElectionResultHandlers(0));
                AppHelpers.runDbTransaction(electionRepository.api, false, true, new ElectionMigrationStep(electionRepository, this.record, 0));
                return Unit.INSTANCE;
        }
    }
}
