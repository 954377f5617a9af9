/*
 * Kotlin Function1 that writes one User for UsersRepository. Mode 0 passes the given t6.a_2
 * argument and the user to users.G. Any other mode passes a StatementLambda(3) and then a mode-0
 * copy of itself to ul.d_2.r on the repository's client, leaving its own argument unused.
 */
package support3;

import k6.u_2;

import statements.StatementLambda;

import kotlin.Unit;

/**
 * Mode 0 inserts the user; any other mode clears the table first and then inserts it.
 */
public final class UsersInserter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final UsersRepository repository;
    public final User user;

    public UsersInserter(UsersRepository repository, User user, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.user = user;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        t6.a_2 connection = (t6.a_2) o;
        switch (mode) {
            case 0:
                this.repository.users.G(connection, user);
                break;
            default:
                {
                    UsersRepository repository = this.repository;
                    u_2 client = repository.client;
                    // The StatementLambda(3) call is issued first, so the mode-0 insert comes
                    // after it.
                    ul.d_2.r(client, false, true, new StatementLambda(3));
                    ul.d_2.r(client, false, true, new UsersInserter(repository, user, 0));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
