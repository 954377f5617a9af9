/*
 * Kotlin Function1 that writes a list of SupportMember rows for SupportMembersRepository from a
 * t6.a_2 argument. Mode 0 passes that argument and the list to support_members.F. Any other mode
 * passes a StatementLambda(1) and then a mode-0 copy of itself, in that order, to ul.d_2.r on the
 * repository's client.
 */
package support3;

import java.util.List;

import k6.u_2;

import statements.StatementLambda;

import kotlin.Unit;

/**
 * Mode 0 inserts the members; any other mode clears the table first and then inserts them.
 */
public final class SupportMembersInserter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final SupportMembersRepository repository;
    /**
     * Typed as Object and cast back to Iterable or List where it is used.
     */
    public final Object members;

    public SupportMembersInserter(SupportMembersRepository repository, List list, int mode) {
        this.mode = mode;
        this.repository = repository;
        members = list;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        t6.a_2 connection = (t6.a_2) o;
        switch (mode) {
            case 0:
                repository.support_members.F(connection, (Iterable) members);
                break;
            default:
                {
                    SupportMembersRepository repo = repository;
                    u_2 client = repo.client;
                    // The given connection is unused in this branch; the two calls go through the
                    // client in this order, so the mode-0 insert is issued last.
                    ul.d_2.r(client, false, true, new StatementLambda(1));
                    ul.d_2.r(client, false, true, new SupportMembersInserter(repo, (List) members, 0));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
