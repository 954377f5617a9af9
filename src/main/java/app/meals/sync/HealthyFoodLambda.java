/*
 * Runs one of three handlers chosen by kind, each reading the five Object slots as different types
 * and casting the invoke argument to what it expects. Kind 2 maps a picked index to a decline
 * reason, and kind 6 issues database actions through ul.d_2.r. Kind 7 builds one request chain per
 * temporary meal record, each given the dependencies' scheduler, and merges them into one result
 * followed by a final sync handler. Any other kind throws IllegalStateException.
 */
package app.meals.sync;




import app.healthyfood.HealthyFoodDeps;
import app.healthyfood.RecordSyncHandler;
import app.healthyfood.SwitchDelegate;
import app.meeting.sync.TextTransformer;
import app.model.ApplicationDao;
import app.model.ListWriter;
import app.tasks.IntervalState;
import app.ui.callbacks.TempRecordsItem;
import app.norletia.RatingComparator;


import app.continuation.j1_2;


import java.time.ZoneId;
import java.time.format.DateTimeFormatter;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.CreateHealthyFoodRecordReq;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApiDefaults;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;

import support3.User;




/**
 * Several lambda bodies merged into one class; {@code kind} selects which one runs.
 */
public final class HealthyFoodLambda implements Function1 {
    public final int kind;
    public final Object state;
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Argument order differs from field order: payload comes first and kind last, so callers must
     * pass the slots in this order.
     */
    public HealthyFoodLambda(Object payload, Object state, Object source, Object target, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object input) {
        // Kinds 0, 1, 3, 4, 5 and the default (handleSemantics; no caller builds them) wait in HealthyFoodLambda.2.java.
        switch (kind) {
            case 2:
                return handleDeclineReason(input);
            case 6:
                return handleClearTables(input);
            case 7:
                return handleCreateRecords(input);
            // Reached by every kind except 2, 6 and 7; the message is the kind number.
            default:
                throw new IllegalStateException(String.valueOf(kind));
        }
    }

    /**
     * The input is an Integer index into the payload list. If the picked option equals the state
     * label, the holder's a field is set to the localized other-reason title and an edit-text
     * dialog opens with it, its result routed through a TextTransformer wrapping onSelect. Any
     * other option goes straight to onSelect, and an index outside the list throws from get.
     */
    private Object handleDeclineReason(Object input) {
        List options = (List) payload;
        String finalLabel = (String) state;
        lj.x_2 optionsHolder = (lj.x_2) source;
        bc.p_2 fragment = (ConfirmRecordFragment) target;
        Function1 onSelect = (Function1) extra;
        int index = (Integer) input;

        DateTimeFormatter formatter = ConfirmRecordFragment.DATE_FORMATTER;

        String candidate = (String) options.get(index);
        if (Intrinsics.areEqual(candidate, finalLabel)) {
            String prompt = fragment.o(R.string.meeting_decline_reason_other_title);
            Intrinsics.checkNotNullExpressionValue(prompt, "getString(...)");
            optionsHolder.a = prompt;

            ru.zalvevel.corpapp.core.ui.util.ActivityExtKt.showEditTextDialog(fragment.V(), null, (String) optionsHolder.a,
                (Function1) new TextTransformer(onSelect, 0));
        } else {
            onSelect.invoke(candidate);
        }

        return Unit.INSTANCE;
    }

    /**
     * The input is only checked for null. Four IntervalState actions run, then four ListWriter
     * actions, each in its own call with the same flags. Each list is paired with a fixed
     * ListWriter mode: A (the applications) with 3, B (agreements) with 0, C (results) with 1, D (files) with 2.
     */
    private Object handleClearTables(Object input) {
        ApplicationDao database = (ApplicationDao) payload;
        ArrayList tableA = (ArrayList) state;
        ArrayList tableB = (ArrayList) source;
        ArrayList tableC = (ArrayList) target;
        ArrayList tableD = (ArrayList) extra;

        Intrinsics.checkNotNullParameter((t6.a_2) input, "<unused var>");

        k6.u_2 roomDb = database.database;

        ul.d_2.r(roomDb, false, true, new IntervalState(4));
        ul.d_2.r(roomDb, false, true, new IntervalState(7));
        ul.d_2.r(roomDb, false, true, new IntervalState(5));
        ul.d_2.r(roomDb, false, true, new IntervalState(6));

        ul.d_2.r(roomDb, false, true, new ListWriter(database, tableA, 3));
        ul.d_2.r(roomDb, false, true, new ListWriter(database, tableB, 0));
        ul.d_2.r(roomDb, false, true, new ListWriter(database, tableC, 1));
        ul.d_2.r(roomDb, false, true, new ListWriter(database, tableD, 2));

        return Unit.INSTANCE;
    }

    /**
     * The input is the User whose name goes into every request, and state and source supply the
     * dish and menu uuids. One request chain is built per record; with no records the merged chain
     * starts from an empty list.
     */
    private Object handleCreateRecords(Object input) {
        List<TempRecordsItem> records = (List<TempRecordsItem>) payload;
        String dishUuid = (String) state;
        String menuUuid = (String) source;
        HealthyFoodPlaceResp place = (HealthyFoodPlaceResp) target;
        HealthyFoodDeps deps = (HealthyFoodDeps) extra;
        User user = (User) input;

        Intrinsics.checkNotNullParameter(user, "user");
        String fullName = user.name;

        ArrayList outList = new ArrayList<>(xi.o_2.o0(records, 10));
        for (TempRecordsItem it2 : records) {
            LinkedHashMap orderedDishes = it2.menuCounts;
            LinkedHashMap dest = new LinkedHashMap<>();
            // Keeps only dishes ordered at least once, in the map's insertion order; for example
            // counts of 2 and 0 leave only the first dish.
            for (Map.Entry entrySp2 : (Set<Map.Entry>) orderedDishes.entrySet()) {
                if (((Number) entrySp2.getValue()).intValue() > 0) {
                    dest.put(entrySp2.getKey(), entrySp2.getValue());
                }
            }

            ArrayList mappedItems = new ArrayList<>(dest.size());
            for (Map.Entry e : (Set<Map.Entry>) dest.entrySet()) {
                String idHold = ((HealthyFoodMenuResp.Menu) e.getKey()).getId();
                String nameHold = ((HealthyFoodMenuResp.Menu) e.getKey()).getName();
                double menuPriceDouble = ((HealthyFoodMenuResp.Menu) e.getKey()).getPrice();
                // priceTotal passes count times unit price through nj.a_2.N, so 2 portions at
                // 150.5 give 301.0 before that call; currentPrice holds the count itself, and
                // singular the unit price through the same call.
                int priceTotal = nj.a_2.N(((Number) e.getValue()).doubleValue() * menuPriceDouble);
                int currentPrice = ((Number) e.getValue()).intValue();
                int singular = nj.a_2.N(((HealthyFoodMenuResp.Menu) e.getKey()).getPrice());

                mappedItems.add(new CreateHealthyFoodRecordReq.Item(
                    idHold, nameHold, priceTotal, currentPrice, singular
                ));
            }

            RatingComparator comparator = new RatingComparator(10);
            List sortedItems = xi.n_2.P0(mappedItems, comparator);

            String realFullName;
            // The user's name is split on single spaces and parts for which tj.n_2.e0 returns true
            // are dropped.
            Iterable rawSplit = (Iterable) tj.n_2.r0(fullName, new String[]{" "}, 6);
            ArrayList list = new ArrayList<>();
            for (Object thisFn : rawSplit) {
                if (!tj.n_2.e0((String) thisFn)) {
                    list.add(thisFn);
                }
            }

            List parts;
            // Only when exactly three parts remain is the name rebuilt from xi.n_2.Q0 of those
            // parts with 2, joined by single spaces; any other count, or a null join result, sends
            // the full name unchanged.
            if (list.size() == 3) {
                parts = list;
            } else {
                parts = null;
            }

            if (parts != null) {
                List dropLast = xi.n_2.Q0(parts, 2);
                String addedStr = xi.n_2.C0((Iterable) dropLast, " ", null, null, null, 62);
                realFullName = addedStr;
            } else {
                realFullName = fullName;
            }
            if (realFullName == null) {
                realFullName = fullName;
            }

            // The place name passes through tj.u_2.P twice, first with " (" and ", ", then with
            // ")" and an empty string, and the result is combined with the place time between " ("
            // and ")" by j1_2.h.
            String placeNameStr = tj.u_2.P(place.getName(), " (", ", ");
            placeNameStr = tj.u_2.P(placeNameStr, ")", "");
            String placeInfo = j1_2.h(placeNameStr, " (", place.getTime(), ")");

            // The record's date is taken at midnight UTC and sent as the Instant's text form.
            String zoneStrDate = it2.date.atStartOfDay(ZoneId.of("UTC")).toInstant().toString();
            Intrinsics.checkNotNullExpressionValue(zoneStrDate, "toString(...)");

            CreateHealthyFoodRecordReq requestRequest = new CreateHealthyFoodRecordReq(
                dishUuid, menuUuid, realFullName, placeInfo, zoneStrDate, sortedItems
            );

            // Each request is sent through SimaTeamApiDefaults.createHealthyFoodRecord on the
            // dependencies' API, combined with a mode-1 RecordSyncHandler inside SwitchDelegate
            // mode 3, and passed to g with deps.scheduler.
            xh.n_2 netResource = xh.n_2.of(SimaTeamApiDefaults.createHealthyFoodRecord(deps.simaTeamApi, null, requestRequest, 1, null));
            RecordSyncHandler handler1 = new RecordSyncHandler(deps, 1);
            SwitchDelegate sub = new SwitchDelegate(3, handler1);
            li.c_2 c1 = new li.c_2(netResource, sub, 2);

            li.f scheduled = c1.g(deps.scheduler);

            outList.add(new gi.c_2(3, scheduled));
        }

        // All per-record chains go into a mode-5 gi.c_2, and f attaches a mode-2 RecordSyncHandler
        // through SwitchDelegate mode 4; that combined object is the return value.
        xh.a_2 completable = new gi.c_2(5, outList);
        RecordSyncHandler finalAction = new RecordSyncHandler(deps, 2);
        SwitchDelegate finalMap = new SwitchDelegate(4, finalAction);

        return completable.f(finalMap);
    }
}
