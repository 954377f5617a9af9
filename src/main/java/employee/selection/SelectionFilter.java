/*
 * Serves two steps of refreshList, chosen by kind. Kind 0 hands the incoming list to the groups
 * repository's observeGroupsByParentIds and returns that source. Any other kind filters a list of
 * SelectionItem rows, keeping their order.
 */
package employee.selection;

import app.employers.Employee;
import app.employers.EmployerGroupsRepository;

import io.sentry.j3_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import prefs.UserStorage;

import support2.NullChecks;

public final class SelectionFilter implements Function1 {
    public final int kind;
    public final j3_2 deps;

    public SelectionFilter(j3_2 deps, int kind) {
        this.kind = kind;
        this.deps = deps;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        switch (kind) {
            case 0: {
                NullChecks.checkParameter(list, "it");
                return ((EmployerGroupsRepository) deps.c).observeGroupsByParentIds(list);
            }
            default: {
                NullChecks.checkParameter(list, "items");
                Iterable<SelectionItem> selectionItemIterable = (Iterable<SelectionItem>) list;
                ArrayList arrayList = new ArrayList<>();
                // Leave out the current user.
                for (Object item : selectionItemIterable) {
                    Employee employee = ((SelectionItem) item).employee;
                    // Group rows carry no employee, so null is compared with the user id; only the
                    // row whose employee id equals the current user's is dropped.
                    if (!NullChecks.areEqual(employee != null ? employee.getId() : null, ((UserStorage) deps.d).getUserId())) {
                        arrayList.add(item);
                    }
                }
                return arrayList;
            }
        }
    }
}
