/*
 * Holds the selection screen's state and rebuilds its item list each time reload runs. The
 * constructor calls reload once. Each call disposes the previous subscription before starting a
 * new one, so only the latest load stays subscribed. When tj.n_2.e0 accepts the query text, the
 * stored selection for groupId feeds a browse-mode BirthdayItemsMapper; otherwise the group search
 * results feed a search-mode mapper. Both paths then go through a RepositoryLambda step and
 * g(ioScheduler), d(mainScheduler), and end in ResultObserver mode 0, which writes
 * birthdaysLiveData.
 */
package app.birthdays.selection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import um.BirthdaysDao;
import app.shared.ComponentHolder;
import app.employers.EmployerGroupsRepository;
import app.common.ErrorLambda;
import k6.a0_2;
import lambdas.RepositoryLambda;
import app.database2.LambdaDispatcher;
import equipment.DelegatingConsumer;
import wj.v_2;

public final class BirthdaysSelectionViewModel extends BaseErrorHandler {
    /**
     * Observer of the most recent load; reload and clearDisposables both pass it to ci.b_2.a.
     */
    public fi.c_2 subscription;
    /**
     * Null means the top level.
     */
    public final String groupId;
    public final ComponentHolder repositories;
    public final app.viewholder.ComponentHolder holder;
    public final xh.m_2 ioScheduler;
    public final yh.e_2 mainScheduler;
    public final MutableLiveData birthdaysLiveData;
    /**
     * Read at every reload; a null value counts as empty text.
     */
    public final i0_2 searchQuery;

    public BirthdaysSelectionViewModel(String groupId, ComponentHolder repositories, app.viewholder.ComponentHolder holder, xh.m_2 ioScheduler, yh.e_2 mainScheduler) {
        this.groupId = groupId;
        this.repositories = repositories;
        this.holder = holder;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        birthdaysLiveData = new MutableLiveData();
        searchQuery = new i0_2();
        // Runs before any query can be set, so the first load always takes the empty-text path.
        reload();
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        fi.c_2 current = subscription;
        if (current != null) {
            ci.b_2.a(current);
        }
    }

    public final void reload() {
        fi.c_2 previous = subscription;
        if (previous != null) {
            ci.b_2.a(previous);
        }
        String query = (String) searchQuery.getValue();
        String empty = "";
        if (query == null) {
            query = "";
        }
        ComponentHolder components = repositories;
        li.d_2 items;
        if (tj.n_2.e0(query)) {
            // No search text: browse the group tree, marking stored selections
            BirthdaysDao dao = (BirthdaysDao) components.tertiary;
            String parentId = groupId;
            // The DAO key falls back to the empty string, but the mapper still gets the original
            // groupId, so it can tell top-level browsing from a concrete group.
            String key = parentId != null ? parentId : empty;
            k6.u_2 database = dao.database;
            LambdaDispatcher block = new LambdaDispatcher(15, key, dao);
            ii.h_2 selected = hl.g_2.B(database.k().a0(v_2.b), new a0_2(0, null, database, block, true, false));
            BirthdayItemsMapper mapper = new BirthdayItemsMapper(parentId, components);
            DelegatingConsumer adapter = new DelegatingConsumer(4, mapper);
            items = new li.d_2(selected, adapter, 1);
        } else {
            gi.o_2 groups = new gi.o_2(1, ((EmployerGroupsRepository) components.secondary).searchEmployerGroups(query), null);
            // The search-mode constructor, with repositories first, makes the mapper treat the
            // upstream list as EmployersGroup results.
            BirthdayItemsMapper mapper = new BirthdayItemsMapper(components, query);
            DelegatingConsumer adapter = new DelegatingConsumer(5, mapper);
            items = new li.d_2(groups, adapter, 1);
        }
        RepositoryLambda finalStep = new RepositoryLambda(9, components);
        DelegatingConsumer finalAdapter = new DelegatingConsumer(6, finalStep);
        xh.n_2 result = new li.d_2(items, finalAdapter, 1).g(ioScheduler).d(mainScheduler);
        ResultObserver onResult = new ResultObserver(this, 0);
        DelegatingConsumer successAdapter = new DelegatingConsumer(7, onResult);
        ErrorLambda onError = new ErrorLambda(4);
        DelegatingConsumer errorAdapter = new DelegatingConsumer(8, onError);
        // Built from the success adapter around ResultObserver and the error adapter around
        // ErrorLambda(4).
        fi.c_2 observer = new fi.c_2(1, successAdapter, errorAdapter);
        result.e(observer);
        // Stored only after subscribing, so the next reload and clearDisposables act on this
        // observer.
        subscription = observer;
    }
}
