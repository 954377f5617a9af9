/*
 * Turns one upstream list into the selection rows: group rows of kind 2 and employee rows of kind
 * 1, each flagged selected or not, which are then combined through xi.n_2.H0. The mode field,
 * fixed by whichever constructor was used, picks the branch. Both branches call blockingFirst on
 * repository streams, so invoke waits on the calling thread for each first emission. Group flags
 * come from one BirthdaysDao.isGroupSelected call per group. Employee flags come from the incoming
 * Birthday list in mode 0 and from a database query per employee in mode 1.
 */
package app.birthdays.selection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import um.BirthdaysDao;
import app.shared.ComponentHolder;
import app.employers.Employee;
import app.employers.EmployerGroupsRepository;
import app.employers.EmployersGroup;
import app.employers.EmployersRepository;
import app.database2.DatabaseQuery;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the selection list from employer groups and employees.
 * Mode 0 receives the selected birthdays and browses a group tree,
 * mode 1 receives the groups found for a search query.
 */
public final class BirthdayItemsMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Any value other than 0 falls into the search branch.
     */
    public final int mode;
    /**
     * In mode 0 this is a parent group id and may be null; in mode 1 it is the search text.
     */
    public final String query;
    /**
     * Its primary is cast to EmployersRepository, secondary to EmployerGroupsRepository and
     * tertiary to BirthdaysDao.
     */
    public final ComponentHolder repositories;

    /**
     * Browse-mode constructor; only the argument order, String first, sets it apart from the
     * search constructor.
     */
    public BirthdayItemsMapper(String query, ComponentHolder repositories) {
        mode = 0;
        this.query = query;
        this.repositories = repositories;
    }

    @Override
    public final Object invoke(Object o) {
        // In mode 0 this is the stored selection (the group's Birthday rows); in mode 1 it is the
        // EmployersGroup search results.
        List list = (List) o;
        switch (mode) {
            case 0:
                {
                    String groupId = this.query;
                    ComponentHolder holder = this.repositories;
                    List groups;
                    if (groupId == null) {
                        // No group given: show the children of all root groups
                        Iterable rootGroups = (Iterable) ((EmployerGroupsRepository) holder.secondary).observeChildGroups("").blockingFirst();
                        ArrayList rootIds = new ArrayList<>(xi.o_2.o0(rootGroups, 10));
                        for (EmployersGroup group : (Iterable<EmployersGroup>) rootGroups) {
                            rootIds.add(group.id);
                        }
                        // A single call fetches the groups under every root id; with no root
                        // groups the id list is empty.
                        groups = (List) ((EmployerGroupsRepository) holder.secondary).observeGroupsByParentIds(rootIds).a();
                    } else {
                        groups = (List) ((EmployerGroupsRepository) holder.secondary).observeChildGroups(groupId).blockingFirst();
                    }
                    Object employees;
                    // Employees are listed only inside a concrete group; at the top level the
                    // employee source is xi.s.a instead of a repository result.
                    if (groupId != null) {
                        // Only employees with a known birthday can be selected
                        Iterable groupEmployees = (Iterable) ((EmployersRepository) holder.primary).observeEmployersByGroup(groupId).blockingFirst();
                        ArrayList withBirthday = new ArrayList<>();
                        employees = withBirthday;
                        for (Object item : groupEmployees) {
                            // Employees without a birthday are dropped, so they never get a row.
                            if (((Employee) item).getBirthday() != null) {
                                withBirthday.add(item);
                            }
                        }
                    } else {
                        employees = xi.s.a;
                    }
                    Iterable groupIterable = (Iterable) groups;
                    ArrayList groupItems = new ArrayList<>(xi.o_2.o0(groupIterable, 10));
                    for (EmployersGroup group : (Iterable<EmployersGroup>) groupIterable) {
                        boolean selected = ((BirthdaysDao) holder.tertiary).isGroupSelected(group.id);
                        // Group rows carry the group and a null employee.
                        groupItems.add(new BirthdaysSelectionItem(2, null, group, selected));
                    }
                    Iterable employeeIterable = (Iterable) employees;
                    ArrayList employeeItems = new ArrayList<>(xi.o_2.o0(employeeIterable, 10));
                    for (Employee employee : (Iterable<Employee>) employeeIterable) {
                        // Linear scan of the incoming Birthday list for each employee, so 20
                        // employees against 5 selected birthdays take up to 100 comparisons.
                        Iterator iterator = ((Iterable) list).iterator();
                        Object match = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // Intrinsics.areEqual is null-safe, so an employee with a null id
                            // matches a Birthday with a null id.
                            if (Intrinsics.areEqual(((Birthday) next).getId(), employee.getId())) {
                                match = next;
                                break;
                            }
                        }
                        // The flag is true exactly when a matching Birthday was found; duplicates
                        // change nothing because the scan stops at the first match.
                        employeeItems.add(new BirthdaysSelectionItem(1, employee, null, match != null));
                    }
                    return xi.n_2.H0(groupItems, employeeItems);
                }
            default:
                {
                    ComponentHolder holder = this.repositories;
                    EmployersRepository employersRepository = (EmployersRepository) holder.primary;
                    BirthdaysDao dao = (BirthdaysDao) holder.tertiary;
                    // The search text finds employees here, while the incoming list supplies the
                    // matching groups, so one query yields both kinds of row.
                    Iterable found = (Iterable) employersRepository.searchEmployers(this.query).blockingFirst();
                    ArrayList withBirthday = new ArrayList<>();
                    for (Object item : found) {
                        if (((Employee) item).getBirthday() != null) {
                            withBirthday.add(item);
                        }
                    }
                    Iterable groupIterable = (Iterable) list;
                    ArrayList groupItems = new ArrayList<>(xi.o_2.o0(groupIterable, 10));
                    for (EmployersGroup group : (Iterable<EmployersGroup>) groupIterable) {
                        boolean selected = dao.isGroupSelected(group.id);
                        groupItems.add(new BirthdaysSelectionItem(2, null, group, selected));
                    }
                    ArrayList employeeItems = new ArrayList<>(xi.o_2.o0(withBirthday, 10));
                    for (Employee employee : (ArrayList<Employee>) withBirthday) {
                        String birthdayId = employee.getId();
                        // Unlike browse mode, the flag is read from the database per employee with
                        // DatabaseQuery(id, 17), so each employee row costs one query; a null
                        // result would fail when it is unboxed to Boolean.
                        boolean selected = (Boolean) ul.d_2.r(dao.database, true, false, new DatabaseQuery(birthdayId, 17));
                        employeeItems.add(new BirthdaysSelectionItem(1, employee, null, selected));
                    }
                    return xi.n_2.H0(groupItems, employeeItems);
                }
        }
    }

    /**
     * Search-mode constructor; repositories come first.
     */
    public BirthdayItemsMapper(ComponentHolder repositories, String query) {
        mode = 1;
        this.repositories = repositories;
        this.query = query;
    }
}
