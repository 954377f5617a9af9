/*
 * Repository for the support_members table. The constructor builds the EntityAdapters that
 * SupportMembersInserter writes through. getSupportMembers passes the client, that table name and
 * a StatementLambda(2) to g_2.k. It then wraps the resulting Flow in r_2 and in at.h_2 with
 * client.k(), and returns what j_2.D makes of it.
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

public final class SupportMembersRepository {
    public final u_2 client;
    public final EntityAdapters support_members;

    public SupportMembersRepository(u_2 client) {
        this.client = client;
        // 28 is passed with this repository; the same constructor with 29 serves UsersRepository.
        support_members = new EntityAdapters(28, this);
    }

    public final xh.c_2 getSupportMembers() {
        String[] tables = {"support_members"};
        StatementLambda query = new StatementLambda(2, this);
        u_2 client = this.client;
        Flow source = g_2.k(client, tables, query);
        r_2 mapped = new r_2(4, source);
        h_2 context = client.k();
        return j_2.D(new at.h_2(1, context, mapped), 5);
    }
}
