/*
 * Serves as the success and error handlers of RestaurantRecordsViewModel's Rx subscriptions, each
 * instance writing into its owner's LiveData or error handling. Since results go through
 * LiveData.setValue, invoke must be called on the main thread.
 */
package milarex;

import androidx.lifecycle.MutableLiveData;

import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;
import app.transport2.SortComparator;
import app.zalvevel.dispatch.CollectionUtils;
import support2.NullChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * kind 0 reports a load error, kind 1 reorders and publishes record items, and any other kind
 * forwards a MilaRex to events.
 */
public final class RestaurantRecordsCallback implements Function1 {
    public final int kind;
    public final RestaurantRecordsViewModel owner;

    public RestaurantRecordsCallback(RestaurantRecordsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNull(th);
                owner.handleError(th, false, true);
                break;
            case 1:
                List list = (List) obj;
                RestaurantRecordsViewModel restaurantRecordsViewModel = owner;
                MutableLiveData mutableLiveData = restaurantRecordsViewModel.records;
                NullChecks.checkNotNull(list);
                Iterable iterable = list;
                Iterator it = iterable.iterator();
                ArrayList arrayList = new ArrayList();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Items with a null mainItemId are the main items; every other item is an
                    // addition that names its main item by id.
                    if (((MilaRexItem) next).getMainItemId() == null) {
                        arrayList.add(next);
                    }
                }
                // When every item is a main item, the sizes match below and the list is published
                // exactly as received, without this sort.
                List sorted = CollectionUtils.sortedWith(arrayList, new SortComparator(1));
                // Put each main item first, followed by its sorted additions
                if (sorted.size() != list.size()) {
                    list = new ArrayList();
                    Iterator it2 = sorted.iterator();
                    while (it2.hasNext()) {
                        MilaRexItem item = (MilaRexItem) it2.next();
                        list.add(item);
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it3 = iterable.iterator();
                        while (it3.hasNext()) {
                            Object next2 = it3.next();
                            // Additions are gathered per main item by matching mainItemId to that
                            // item's id. With mains A and B and additions a1 and a2 of A, the
                            // result is A, a1, a2, B, after both sorts. An addition whose
                            // mainItemId matches no main item is left out.
                            if (NullChecks.areEqual(((MilaRexItem) next2).getMainItemId(), item.getId())) {
                                arrayList2.add(next2);
                            }
                        }
                        list.addAll((Collection) CollectionUtils.sortedWith(arrayList2, new SortComparator(2)));
                    }
                }
                // setValue replaces the whole published list and, unlike postValue, requires the
                // main thread.
                mutableLiveData.setValue(list);
                break;
            default:
                MilaRex milaRex = (MilaRex) obj;
                owner.events.setValue(milaRex);
                break;
        }
        return Unit.INSTANCE;
    }
}
