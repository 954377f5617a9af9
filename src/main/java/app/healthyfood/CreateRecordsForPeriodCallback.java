/*
 * Builds a create-records request for one User over a date range. The name is trimmed, and the
 * place and both dates are turned into strings. These go with the stored token, comment and a
 * single menu entry to SimaTeamApiDefaults.createHealthyRecordsForPeriod on deps.simaTeamApi.
 * Failures reach RecordSyncHandler kind 0 through SwitchDelegate kind 2. The constructor only
 * stores its arguments, so each invoke reads the same place, dates and menu.
 */
package app.healthyfood;

import support3.User;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.sima_team.CreateHealthyFoodRecordsForPeriodReq;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApiDefaults;

import app.text2.StringUtils;

public final class CreateRecordsForPeriodCallback implements Function1 {
    public final String token;
    public final String comment;
    public final HealthyFoodPlaceResp place;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final HealthyFoodMenuResp.Menu menu;
    public final HealthyFoodDeps deps;

    public CreateRecordsForPeriodCallback(String token, String comment, HealthyFoodPlaceResp place, LocalDate startDate, LocalDate endDate, HealthyFoodMenuResp.Menu menu, HealthyFoodDeps healthyFoodDeps) {
        this.token = token;
        this.comment = comment;
        this.place = place;
        this.startDate = startDate;
        this.endDate = endDate;
        this.menu = menu;
        this.deps = healthyFoodDeps;
    }

    @Override
    public Object invoke(Object p0) {
        User user = (User) p0;
        Intrinsics.checkNotNullParameter(user, "user");
        String name = user.name;
        Iterable words = (Iterable) StringUtils.split(name, new String[]{" "}, 6);
        // Entries for which StringUtils.isBlank is true are dropped before counting, so the
        // three-word test sees only real words. With any other count, name keeps the user's full
        // string unchanged.
        ArrayList nonBlankWords = new ArrayList();
        for (Object word : words) {
            if (!StringUtils.isBlank((String) word)) {
                nonBlankWords.add(word);
            }
        }
        // A three-word name is shortened to its first two words.
        List threeWords = nonBlankWords.size() == 3 ? nonBlankWords : null;
        if (threeWords != null) {
            name = xi.n_2.C0((Iterable) xi.n_2.Q0(threeWords, 2), " ", null, null, null, 62);
        }
        HealthyFoodPlaceResp place = this.place;
        // Example: name "Canteen (floor 2)" with time "12:00-13:00" gives "Canteen, floor 2
        // (12:00-13:00)". Every ")" in the name is removed, not only the last one.
        String str = place.getName().replace(" (", ", ").replace(")", "") + " (" + place.getTime() + ")";
        // Each date becomes midnight UTC, as an Instant string in ISO-8601 form ending in
        // "T00:00:00Z". The device's time zone does not change it.
        String str1 = this.startDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toString();
        String str2 = this.endDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toString();
        HealthyFoodMenuResp.Menu menu = this.menu;
        // The menu entry carries the converted price twice, with the literal 1 between the two
        // copies.
        return xh.a_2.of(SimaTeamApiDefaults.createHealthyRecordsForPeriod(this.deps.simaTeamApi, null, new CreateHealthyFoodRecordsForPeriodReq(this.token, this.comment, name, str, str1, str2, new CreateHealthyFoodRecordsForPeriodReq.Menu(menu.getId(), menu.getName(), nj.a_2.N(menu.getPrice()), 1, nj.a_2.N(menu.getPrice()))), 1, null)).f(new SwitchDelegate(2, new RecordSyncHandler(this.deps, 0)));
    }
}
