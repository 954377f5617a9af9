/*
 * Runs the view model's no-argument steps, one per kind: ending the loading state, handing on the
 * delete result, filling the record's boxes with dishes from the menu download, and removing the
 * record locally after the server delete succeeded. The menu refresh matches boxes to downloaded
 * menus by id and decides whether a menu exists for the record's date. Both results feed
 * rebuildItems.
 */
package app.menu;

import androidx.lifecycle.MutableLiveData;

import actions.RunAction;

import app.ui.callbacks.MenuRepository;

import app.zalvevel.dispatch.EmptyLists;

import coroutines.BlockingRunner;

import app.draberel.LayoutUtilsKt;

import app.gym.DaoAction;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import records.HealthyFoodDataSource;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import records.Menu2;
import records.MenuItem2;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;

import support2.NullChecks;

public final class HealthyFoodRecordTask implements RunAction {
    // Selects the action: 0/2 loading end, 1 deletion result, 3 menu refresh, otherwise local deletion.
    public final int kind;
    public final HealthyFoodRecordViewModel viewModel;

    public HealthyFoodRecordTask(HealthyFoodRecordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HealthyFoodRecordViewModel healthyFoodRecordViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Kinds 0 and 2 are the same step; kind 0 ends the delete chain and kind 2 ends
                // the menu download.
                healthyFoodRecordViewModel.loadingState.j(Boolean.FALSE);
                return;
            case 1:
                // Kind 1 is given to the delete chain's final observer, while the default kind is
                // attached upstream with doOnComplete.
                LayoutUtilsKt.registerLifecycleHelper(healthyFoodRecordViewModel.resultLiveData);
                return;
            case 2:
                healthyFoodRecordViewModel.loadingState.j(Boolean.FALSE);
                return;
            case 3:
                MutableLiveData hasDateState = healthyFoodRecordViewModel.menuAvailableLiveData;
                MenuRepository menuRepository = healthyFoodRecordViewModel.menuUpdater;
                ArrayList arrayList = menuRepository.dates;
                boolean z = false;
                // Availability is true only if the downloaded dates contain the record's date:
                // with dates D1 and D2 and a record dated D2 it is true. With null or empty dates,
                // or no record loaded yet, it stays false.
                if (arrayList != null && !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        LocalDate date = (LocalDate) it.next();
                        // The record is read again on each iteration; a missing record compares as
                        // null, which no downloaded date matches unless the list holds a null.
                        HealthyFoodRecord healthyFoodRecordEntity = (HealthyFoodRecord) healthyFoodRecordViewModel.recordLiveData.getValue();
                        if (NullChecks.areEqual(date, healthyFoodRecordEntity != null ? healthyFoodRecordEntity.getDate() : null)) {
                            z = true;
                            break;
                        }
                    }
                }
                hasDateState.setValue(Boolean.valueOf(z));
                Iterator it2 = ((List) healthyFoodRecordViewModel.menus).iterator();
                while (it2.hasNext()) {
                    Menu2 menu2 = (Menu2) it2.next();
                    ArrayList arrayList2 = menuRepository.menus;
                    Object obj;
                    Object obj2;
                    if (arrayList2 != null) {
                        Iterator it3 = arrayList2.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it3.next();
                            // The first downloaded menu whose id equals the box id wins. A box
                            // with no match, a null repository menu list, or a match whose items
                            // are null gets an empty dish list, which rebuildItems shows as the
                            // not-available row.
                            if (NullChecks.areEqual(((HealthyFoodMenuResp.Menu) obj).getId(), menu2.id)) {
                                break;
                            }
                        }
                        HealthyFoodMenuResp.Menu menu = (HealthyFoodMenuResp.Menu) obj;
                        if (menu != null) {
                            List<HealthyFoodMenuResp.Menu.Item> items = menu.getItems();
                            if (items != null) {
                                Iterable iterable2 = items;
                                ArrayList destination2 = new ArrayList(xi.o_2.o0(iterable2, 10));
                                for (Iterator it4 = iterable2.iterator(); it4.hasNext(); ) {
                                    HealthyFoodMenuResp.Menu.Item item = (HealthyFoodMenuResp.Menu.Item) it4.next();
                                    NullChecks.checkNotNullParameter(item, "<this>");
                                    // Each downloaded item keeps only its type, name and
                                    // composition; a matched menu with three items gives the box
                                    // three MenuItem2 in the same order.
                                    destination2.add(new MenuItem2(item.getType(), item.getName(), item.getComposition()));
                                }
                                obj2 = destination2;
                            } else {
                                obj2 = EmptyLists.EMPTY;
                            }
                        } else {
                            obj2 = EmptyLists.EMPTY;
                        }
                    } else {
                        obj2 = EmptyLists.EMPTY;
                    }
                    menu2.menus = (List) obj2;
                }
                healthyFoodRecordViewModel.rebuildItems();
                return;
            default:
                HealthyFoodDataSource healthyFoodDataSource = healthyFoodRecordViewModel.healthyFoodDao;
                long recordId = healthyFoodRecordViewModel.recordId;
                // Local deletion runs through the DaoAction built for recordId, then IntervalItem
                // kind 0 goes through BlockingRunner.runBlocking. This kind is attached with
                // doOnComplete upstream of observeOn, so it is not moved to observeScheduler.
                ul.d_2.r(healthyFoodDataSource.database, false, true, new DaoAction(1, recordId));
                BlockingRunner.runBlocking(new IntervalItem(healthyFoodRecordViewModel, null, 0));
                return;
        }
    }
}
