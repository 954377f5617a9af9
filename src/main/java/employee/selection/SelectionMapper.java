/*
 * Turns a list of groups from refreshList into selection rows. There is one row per group, marked
 * when its id is in selectedIds, and one row per employee, marked when its id is in extraIds, and
 * the two lists are joined with CollectionUtils.plus. The constructor chosen sets where employees
 * come from: the first one (kind 0) lists the members of groupId, and the second (kind 1) stores a
 * search text in groupId and searches employees by it. refreshList passes the shared group id set
 * as selectedIds and the shared employee id set as extraIds.
 */
package employee.selection;

import app.employers.Employee;
import app.employers.EmployersGroup;
import app.employers.EmployersRepository;

import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import app.zalvevel.dispatch.EmptyLists;

import io.sentry.j3_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import support2.NullChecks;

public final class SelectionMapper implements Function1 {
    public final int kind;
    public final j3_2 deps;
    /**
     * A group id, possibly null, for kind 0; the search text for kind 1.
     */
    public final String groupId;
    public final Set selectedIds;
    public final Set extraIds;

    /**
     * Kind 0; a null groupId gives no employee rows, as on the root screen.
     */
    public SelectionMapper(String groupId, j3_2 deps, Set selectedIds, Set extraIds) {
        this.groupId = groupId;
        kind = 0;
        this.deps = deps;
        this.selectedIds = selectedIds;
        this.extraIds = extraIds;
    }

    /**
     * Kind 1; the parameter named groupId receives the search text.
     */
    public SelectionMapper(j3_2 deps, String groupId, Set selectedIds, Set extraIds) {
        kind = 1;
        this.deps = deps;
        this.groupId = groupId;
        this.selectedIds = selectedIds;
        this.extraIds = extraIds;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        switch (kind) {
            case 0: {
                NullChecks.checkParameter(list, "employersGroups");
                String str = groupId;
                // blockingFirst waits for the first list of members; refreshList subscribes on the
                // io scheduler, so this wait does not hold the thread that delivers results. A
                // null groupId skips the query entirely.
                List employees = str != null ? (List) ((EmployersRepository) deps.b).observeEmployersByGroup(str).blockingFirst() : EmptyLists.EMPTY;
                Iterable<EmployersGroup> employersGroupIterable = (Iterable<EmployersGroup>) list;
                int size = CollectionsUtils.collectionSizeOrDefault(employersGroupIterable, 10);
                ArrayList arrayList = new ArrayList<>(size);
                for (EmployersGroup employersGroup : employersGroupIterable) {
                    String id = employersGroup.id;
                    boolean contains = selectedIds.contains(id);
                    // Mask 2 drops the null employee and leaves a group row.
                    arrayList.add(new SelectionItem(2, null, employersGroup, contains));
                }
                Iterable<Employee> employeeIterator = (Iterable<Employee>) employees;
                int employeesSize = CollectionsUtils.collectionSizeOrDefault(employeeIterator, 10);
                ArrayList employeeItems = new ArrayList<>(employeesSize);
                for (Employee employee : employeeIterator) {
                    String id = employee.getId();
                    boolean contains = extraIds.contains(id);
                    // Mask 1 drops the null group and leaves an employee row.
                    employeeItems.add(new SelectionItem(1, employee, null, contains));
                }
                return CollectionUtils.plus(arrayList, employeeItems);
            }
            default: {
                NullChecks.checkParameter(list, "employersGroups");
                // The text goes to searchEmployers without a null check; refreshList takes this
                // path only for text that is not blank.
                List employees = (List) ((EmployersRepository) deps.b).searchEmployers(groupId).blockingFirst();
                Iterable<EmployersGroup> employersGroupIterable = (Iterable<EmployersGroup>) list;
                int employersGroupIterableSize = CollectionsUtils.collectionSizeOrDefault(employersGroupIterable, 10);
                ArrayList arrayList = new ArrayList<>(employersGroupIterableSize);
                for (EmployersGroup employersGroup : employersGroupIterable) {
                    String id = employersGroup.id;
                    boolean contains = selectedIds.contains(id);
                    arrayList.add(new SelectionItem(2, null, employersGroup, contains));
                }
                Iterable<Employee> employeeIterator = (Iterable<Employee>) employees;
                int employeesSize = CollectionsUtils.collectionSizeOrDefault(employeeIterator, 10);
                ArrayList employeeItems = new ArrayList<>(employeesSize);
                for (Employee employee : employeeIterator) {
                    String id = employee.getId();
                    boolean contains = extraIds.contains(id);
                    employeeItems.add(new SelectionItem(1, employee, null, contains));
                }
                return CollectionUtils.plus(arrayList, employeeItems);
            }
        }
    }
}
