/*
 * Owns the two ConfirmationInsertAdapter instances for the confirmation tables and converts a
 * Confirmation to and from its stored text. Its delete and DaoAction 4 calls are handed to
 * ul.d_2.t together with the database.
 */
package app.meeting;

import app.config.FlagValue;

import ru.zalvevel.corpapp.core.model.meeting.Confirmation;

import kotlin.Unit;

import app.gym.DaoAction;
import kotlin.NoWhenBranchMatchedException;

public final class MeetingConfirmDao {
    public final FlagValue cache = new FlagValue(18);
    public final k6.u_2 database;
    public final ConfirmationInsertAdapter recordAdapter;
    public final ConfirmationInsertAdapter participantAdapter;

    public MeetingConfirmDao(k6.u_2 roomDatabase) {
        this.database = roomDatabase;
        // The adapters receive this dao so that bind can reach confirmationToString. Kind 0 serves
        // records and kind 1 serves participants.
        this.recordAdapter = new ConfirmationInsertAdapter(this, 0);
        this.participantAdapter = new ConfirmationInsertAdapter(this, 1);
    }

    /**
     * A null confirmation throws NullPointerException at the switch, and a constant beyond the
     * three listed throws NoWhenBranchMatchedException. Each returned text is one that
     * parseConfirmation accepts.
     */
    public static final String confirmationToString(MeetingConfirmDao meetingConfirmDao, Confirmation confirmation) {
        switch (confirmation) {
            case NO:
                return "NO";
            case CONFIRMED:
                return "CONFIRMED";
            case DECLINED:
                return "DECLINED";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static Confirmation parseConfirmation(String str) {
        // The text is bucketed by hashCode and then confirmed with equals, because different
        // strings can share a hash. Any other text, such as MAYBE or lowercase no, falls through
        // to the exception, whose message ends with that text. A null str throws
        // NullPointerException.
        switch (str.hashCode()) {
            case 2497:
                if (str.equals("NO")) {
                    return Confirmation.NO;
                }
                break;
            case 1350822958:
                if (str.equals("DECLINED")) {
                    return Confirmation.DECLINED;
                }
                break;
            case 1982485311:
                if (str.equals("CONFIRMED")) {
                    return Confirmation.CONFIRMED;
                }
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }

    /** Deletes the confirmation record (DaoAction 2). */
    public final Object deleteRecord(long recordId, kotlin.coroutines.Continuation continuation) {
        return ul.d_2.t(continuation, this.database, new DaoAction(2, recordId), false, true);
    }

    public final Object upsertParticipant(long recordId, kotlin.coroutines.Continuation continuation) {
        Object result = ul.d_2.t(continuation, this.database, new DaoAction(4, recordId), false, true);
        // A suspension marker is passed up unchanged so the caller suspends. Any finished result
        // is replaced by Unit.INSTANCE.
        return result == bj.a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
