/*
 * Runs one of many single-argument callbacks, picked by an integer fixed at construction, so that
 * one class can serve both as a Kotlin Function1 and as an RxJava Consumer, with accept forwarding
 * to invoke. The branches do the following: convert a config bases response, test for null, clear
 * or read the add_work tables over a connection, log throwables, pass strings through n_2.x0, test
 * rating items, and attach details built from month and today salary items to a response. Most ids
 * share the same throwable-logging body, and the rest each run their own body.
 */
package ru.zalvevel.corpapp.core.network.api.auth_1c;

import java.util.ArrayList;
import java.util.Iterator;

import app.work2.AddWorkType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.norletia.RatingItem;
import ru.zalvevel.corpapp.core.network.api.wh_employee.DetailsItem;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp;
import tj.n_2;
import util.u_2;
import kotlin.Unit;
import app.zalvevel.dispatch.o_2;
import timber.log.Timber;

/** Single-argument callbacks, the one run is chosen by {@link #switchId}. */
public final class Auth1cCallbackDispatcher implements Function1, io.reactivex.functions.Consumer<Object> {
    /**
     * Set once in the constructor and never changed, it picks the branch invoke runs. Ids 0 to 28
     * have explicit cases, and any other value falls to the default branch.
     */
    public final int switchId;

    public Auth1cCallbackDispatcher(int i) {
        this.switchId = i;
    }

    /** As an RxJava consumer (error and result callbacks), it runs the same branch of h. */
    @Override
    public final void accept(Object obj) {
        // The value returned by invoke is discarded here. Branches that build a result, such as
        // the list in case 4, are only useful when called through invoke.
        invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                // This delegates to Auth1cApiMock.configBasesToUnit. An argument that is not a
                // ConfigBasesResp fails at the cast.
                return Auth1cApiMock.configBasesToUnit((ConfigBasesResp) obj);
            case 1:
                // This returns TRUE for a null argument and FALSE for anything else. There is no
                // cast, so an argument of any type is accepted.
                return Boolean.valueOf(obj == null);
            case 2:
                t6.a_2 sQLiteConnection = (t6.a_2) obj;
                // A null connection throws here, naming the parameter _connection, before any
                // statement is created.
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                t6.c_2 p0 = sQLiteConnection.p0("DELETE FROM add_work_records");
                try {
                    // The finally block closes the statement even when l0 throws. The value
                    // returned by l0 is ignored.
                    p0.l0();
                    return Unit.INSTANCE;
                } finally {
                    p0.close();
                }
            case 3:
                t6.a_2 sQLiteConnection2 = (t6.a_2) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                // This has the same shape as case 2, but it targets add_work_types instead of
                // add_work_records.
                t6.c_2 p02 = sQLiteConnection2.p0("DELETE FROM add_work_types");
                try {
                    p02.l0();
                    return Unit.INSTANCE;
                } finally {
                    p02.close();
                }
            case 4:
                t6.a_2 sQLiteConnection3 = (t6.a_2) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection3, "_connection");
                t6.c_2 p03 = sQLiteConnection3.p0("SELECT * FROM add_work_types ORDER BY sort");
                try {
                    // Column positions are looked up once by name before the loop and then reused
                    // for every row.
                    int p1 = u_2.p(p03, "uuid");
                    int p2 = u_2.p(p03, "name");
                    int p3 = u_2.p(p03, "sort");
                    ArrayList arrayList = new ArrayList();
                    // Each row becomes one AddWorkType, in the order given by sort, and no rows
                    // gives an empty list rather than null. The sort value is read as a long and
                    // cast to int, so values outside the int range wrap.
                    while (p03.l0()) {
                        arrayList.add(new AddWorkType(p03.Y(p1), p03.Y(p2), (int) p03.getLong(p3)));
                    }
                    return arrayList;
                } finally {
                    p03.close();
                }
            case 5:
                // Cases 5 to 9, 14 to 24, 27 and 28 all share this body, which logs the argument
                // through Timber.d at debug level and returns Unit.INSTANCE.
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 6:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 7:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 8:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 9:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 10:
                String tekonPoints$lambda$1 = (String) obj;
                // Cases 10 to 13 are identical. A null string throws here under the name it, and
                // otherwise the result of n_2.x0 is returned converted to a String.
                Intrinsics.checkNotNullParameter(tekonPoints$lambda$1, "it");
                return n_2.x0(tekonPoints$lambda$1).toString();
            case 11:
                String axial$lambda$1 = (String) obj;
                Intrinsics.checkNotNullParameter(axial$lambda$1, "it");
                return n_2.x0(axial$lambda$1).toString();
            case 12:
                String axial$lambda$3 = (String) obj;
                Intrinsics.checkNotNullParameter(axial$lambda$3, "it");
                return n_2.x0(axial$lambda$3).toString();
            case 13:
                String axial$lambda$5 = (String) obj;
                Intrinsics.checkNotNullParameter(axial$lambda$5, "it");
                return n_2.x0(axial$lambda$5).toString();
            case 14:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 15:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 16:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 17:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 18:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 19:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 20:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 21:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 22:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 23:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 24:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 25:
                RatingItem ratingItem = (RatingItem) obj;
                Intrinsics.checkNotNullParameter(ratingItem, "it");
                // This is true only when sum is 0 and the item is not current. For example, sum 0
                // with isCurrent false gives true, sum 0 with isCurrent true gives false, and any
                // nonzero sum gives false.
                return Boolean.valueOf(ratingItem.sum == 0 && !ratingItem.isCurrent);
            case 26:
                NorleTiaInfoResp norleTiaInfoResp = (NorleTiaInfoResp) obj;
                // Unlike the other cases this one has no null check, so a null response throws
                // NullPointerException here.
                Iterable<NorleTiaInfoResp.PeriodSalaryData.DataItems> datailsItems = norleTiaInfoResp.getMonthSalaryData().getDataItems();
                // The value from o_2.o0 is passed as the list's initial capacity. The list ends up
                // with one DetailsItem per month item, in month order.
                ArrayList<DetailsItem> arrayList2 = new ArrayList<>(o_2.o0(datailsItems, 10));
                for (NorleTiaInfoResp.PeriodSalaryData.DataItems dataItems : datailsItems) {
                    // The today data is fetched again for every month item and scanned from its
                    // start, so the first today item of the same type is the one paired.
                    NorleTiaInfoResp.PeriodSalaryData todaySalary = norleTiaInfoResp.getTodaySalaryData();
                    Iterator it = todaySalary.getDataItems().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((NorleTiaInfoResp.PeriodSalaryData.DataItems) next).getType() == dataItems.getType()) {
                                // The method argument obj is reused here to hold the match. From
                                // this point it no longer refers to the response, which stays in
                                // norleTiaInfoResp.
                                obj = next;
                                break;
                            }
                        } else {
                            // When no today item has a matching type, the DetailsItem receives
                            // null as its second argument.
                            obj = null;
                            break;
                        }
                    }
                    // For example, month types A and B with today types B only give DetailsItem(A,
                    // null) followed by DetailsItem(B, the today B item).
                    arrayList2.add(new DetailsItem(dataItems, (NorleTiaInfoResp.PeriodSalaryData.DataItems) obj));
                }
                // The response is changed in place, and the callback itself returns only Unit.INSTANCE.
                norleTiaInfoResp.setDetailsItems(arrayList2);
                return Unit.INSTANCE;
            case 27:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            case 28:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
            // Any id without its own case is cast to Throwable and handed to Timber.d, the same
            // as 27 and 28. A non-Throwable argument throws at the cast.
            default:
                Timber.d((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
