/*
 * Turns single callback values into AppsViewModel state, with kind choosing the branch. Kind 0
 * turns an ItemsResp into a sorted, mutable app list. Kinds 1 to 4 set view-model LiveData from a
 * subscription signal, a download progress value, an error or a disposable signal. Any other kind
 * publishes a List to appsLiveData. Only kind 0 returns something other than Unit, and an argument
 * of the wrong type for the chosen kind fails with a ClassCastException.
 */
package ru.zalvevel.corpapp.feature.apps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import support2.NullChecks;

import app.zalvevel.dispatch.CollectionUtils;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.core.network.ItemsResp;

import ru.zalvevel.corpapp.core.network.api.common.AppResp;

import ru.zalvevel.slp.helper.DownloadProgress;

import app.transport2.SortComparator;

import org.reactivestreams.Subscription;

public final class AppsActionHandler2 implements Function1 {
    /**
     * Selects the branch in invoke and is fixed at construction, so each instance handles one kind
     * of value.
     */
    public final int kind;
    public final AppsViewModel viewModel;

    public AppsActionHandler2(AppsViewModel appsViewModel, int i) {
        this.kind = i;
        this.viewModel = appsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ItemsResp resp = (ItemsResp) obj;
                NullChecks.checkNotNullParameter(resp, "resp");
                // Sorts the items with SortComparator(13) and casts the mutable result to
                // ArrayList so the extra entry can be appended; the cast fails if the result is
                // not an ArrayList.
                ArrayList mutableList = (ArrayList) CollectionUtils.toMutableList((Collection) CollectionUtils.sortedWith((Iterable) resp.getItems(), new SortComparator(13)));
                // Test users also get an entry for this app, with the next free id.
                if (this.viewModel.userStorage.isTestUser()) {
                    Iterator it = mutableList.iterator();
                    // An empty item list has no largest id, so the entry then gets id 1.
                    int id = it.hasNext() ? ((AppResp) it.next()).getId() : 0;
                    // Keeps the largest id seen. For ids 3, 7 and 5 the loop leaves 7, so the
                    // entry gets id 8; order and duplicates do not matter since only the maximum
                    // survives.
                    while (it.hasNext()) {
                        int id2 = ((AppResp) it.next()).getId();
                        if (id < id2) {
                            id = id2;
                        }
                    }
                    // Appended after sorting, so it always ends the list whatever the comparator
                    // does.
                    mutableList.add(new AppResp(id + 1, "sima.land.CorpApp", "Team-Life", "Team-Life", "https://apps.corp.example/static/corpapp/corpapp.png"));
                }
                return mutableList;
            }
            case 1: {
                Subscription it2 = (Subscription) obj;
                // The subscription value itself is ignored; its arrival only sets appLiveData to
                // true, which AppsResetAction kind 0 sets back to false.
                this.viewModel.appLiveData.setValue(Boolean.TRUE);
                break;
            }
            case 2: {
                DownloadProgress progress = (DownloadProgress) obj;
                this.viewModel.statusLiveData.setValue(progress);
                break;
            }
            case 3: {
                Throwable th = (Throwable) obj;
                // Rejects a null throwable before it reaches handleError.
                NullChecks.checkNotNull(th);
                this.viewModel.handleError(th, false, true);
                break;
            }
            case 4: {
                Disposable it3 = (Disposable) obj;
                // Marks loading; AppsResetAction with any kind other than 0 clears it.
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                break;
            }
            default: {
                List events = (List) obj;
                // Any kind outside 0 to 4 lands here, and the argument is taken as the list to
                // show.
                this.viewModel.appsLiveData.setValue(events);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
