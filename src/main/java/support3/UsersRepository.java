/*
 * Repository for the users table, built the same way as SupportMembersRepository. The users
 * EntityAdapters, made with 29, is what UsersInserter writes through. getUsers passes the users
 * table and a StatementLambda(4) to g_2.k. It then wraps the Flow in r_2 and at.h_2 with
 * client.k() before j_2.D.
 */
package support3;

import app.sheet.r_2;

import adapters.EntityAdapters;

import coroutines.context.h_2;

import k6.u_2;

import kotlinx.coroutines.flow.Flow;

import q8.j_2;

import statements.StatementLambda;

import util.g_2;

public final class UsersRepository {
    public final u_2 client;
    public final EntityAdapters users;

    public UsersRepository(u_2 client) {
        this.client = client;
        users = new EntityAdapters(29, this);
    }

    public final xh.c_2 getUsers() {
        String[] tables = {"users"};
        StatementLambda query = new StatementLambda(4, this);
        u_2 client = this.client;
        Flow source = g_2.k(client, tables, query);
        r_2 mapped = new r_2(4, source);
        h_2 context = client.k();
        return j_2.D(new at.h_2(1, context, mapped), 5);
    }
}
